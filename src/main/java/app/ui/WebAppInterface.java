/*
 * Holds the premium activity for its page's bridge; since it has no @JavascriptInterface methods,
 * the page's script has nothing to call.
 */
package app.ui;

import com.miritec.worldcuponline.MainActivity2;

/** The premium page's window.Android: the premium game shows no ads and asks nothing of the app. */
public final class WebAppInterface {
    public final MainActivity2 activity;

    public WebAppInterface(MainActivity2 activity) {
        this.activity = activity;
    }
}
