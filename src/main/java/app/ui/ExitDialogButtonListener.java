/*
 * Handles the exit dialog's buttons through the shared menu listener, which gives access to the
 * activity and its exitDialog: action 0 finishes the activity, and any other action only dismisses
 * the dialog.
 */
package app.ui;

import android.view.View;

public final class ExitDialogButtonListener implements View.OnClickListener {
    public final int action;
    public final MainMenuClickListener menuListener;

    public ExitDialogButtonListener(MainMenuClickListener menuListener, int action) {
        this.action = action;
        this.menuListener = menuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                menuListener.activity.finish();
                break;
            default:
                menuListener.activity.exitDialog.dismiss();
                break;
        }
    }
}
