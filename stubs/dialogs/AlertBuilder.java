// Stand-in for AppCompat's alert dialog builder: hands its params on to android.app.AlertDialog.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import compat.AlertParams;

public final class AlertBuilder {
    public final AlertParams params = new AlertParams();
    public final Context context;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    /**
     * Builds the platform's dialog, not AppCompat's, so the dialog takes the platform theme rather
     * than an AppCompat one.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setIcon(params.iconId)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setNeutralButton(params.neutralText, params.neutralListener)
                .create();
    }
}
