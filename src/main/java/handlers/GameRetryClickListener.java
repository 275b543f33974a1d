/*
 * A click while still offline does nothing and leaves the dialog up for another try. The reload
 * URL is on the asset host, so the web client answers it from the bundled ss/index.html, as
 * GamesTest checks.
 */
package handlers;

import android.view.View;

import com.miritec.worldcuponline.Normalactivity;

/** Once the network is back, closes the retry dialog and loads the free game again. */
public final class GameRetryClickListener implements View.OnClickListener {
    public final int mode;
    public final Normalactivity activity;

    public GameRetryClickListener(Normalactivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isNetworkAvailable()) {
            activity.loadingDialog.dismiss();
            activity.webView.loadUrl("https://appassets.androidplatform.net/assets/ss/index.html");
        }
    }
}
