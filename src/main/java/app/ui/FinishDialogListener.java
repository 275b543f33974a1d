/*
 * Closes the hosting activity when any dialog button is pressed; which button was pressed is
 * ignored. The action set at construction decides which activity type is expected before finish()
 * is called.
 */
package app.ui;

import android.content.DialogInterface;

import compat.CompatActivity;

import com.miritec.worldcuponline.MainActivity2;
import com.miritec.worldcuponline.Normalactivity;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CompatActivity activity;

    public FinishDialogListener(CompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CompatActivity activity = this.activity;
        // The cast needs a MainActivity2 for action 0 and a Normalactivity for any other action,
        // or it throws ClassCastException.
        switch (action) {
            case 0: {
                MainActivity2 home = (MainActivity2) activity;
                home.finish();
                break;
            }
            default: {
                Normalactivity back = (Normalactivity) activity;
                back.finish();
                break;
            }
        }
    }
}
