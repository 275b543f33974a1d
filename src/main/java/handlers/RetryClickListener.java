/*
 * While still offline a click does nothing and the dialog stays. Once online, the reload goes to
 * the asset host, where the web client serves the bundled premium/index.html, as GamesTest checks.
 */
package handlers;

import android.view.View;

import com.miritec.worldcuponline.MainActivity2;

/** Once the network is back, closes the retry dialog and loads the premium game again. */
public final class RetryClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity2 activity;

    public RetryClickListener(MainActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isNetworkAvailable()) {
            activity.loadingDialog.dismiss();
            activity.webView.loadUrl("https://appassets.androidplatform.net/assets/premium/index.html");
        }
    }
}
