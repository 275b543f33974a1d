// Stand-in for AppCompat's alert dialog parameters: what AlertBuilder puts into the dialog.
package compat;

import android.content.DialogInterface;

public final class AlertParams {
    public CharSequence title;
    public int iconId;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
}
