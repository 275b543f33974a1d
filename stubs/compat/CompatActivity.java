// Stand-in for AppCompat's activity: only the support bar that the app's activities hide.
package compat;

import android.app.Activity;

public class CompatActivity extends Activity {
    private final SupportBar supportBar = new SupportBar();

    public SupportBar getSupportBar() {
        return supportBar;
    }

    /** The activity's bar; the app never shows it, and hide() keeps it hidden. */
    public static final class SupportBar {
        public boolean showing = true;

        public void hide() {
            showing = false;
        }
    }
}
