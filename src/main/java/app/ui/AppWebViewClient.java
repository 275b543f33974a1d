/*
 * Connects a WebView to an asset loader and to the host activity's retry dialog. Each URL the page
 * requests is parsed into a Uri and handed to the loader, and a null answer lets the WebView fetch
 * the URL itself. A load error is sent by mode to the matching activity's static retry method.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import assetloader.AssetLoader;

import com.miritec.worldcuponline.MainActivity2;
import com.miritec.worldcuponline.Normalactivity;

/**
 * Serves the page's requests from the asset loader. A failed page load shows the activity's retry
 * dialog: mode 1 is Normalactivity, 0 is MainActivity2.
 */
public final class AppWebViewClient extends WebViewClient {
    public final int mode;
    public final Activity activity;
    public final AssetLoader assetLoader;

    public AppWebViewClient(Activity activity, AssetLoader assetLoader, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.assetLoader = assetLoader;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return assetLoader.shouldInterceptRequest(Uri.parse(url));
    }

    /** Called for errors of the page itself, not of its parts. */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The cast follows mode alone, so any value other than 1 needs a MainActivity2, and an
        // activity of the wrong class throws ClassCastException here.
        switch (mode) {
            case 1:
                Normalactivity.showRetryDialogFor((Normalactivity) activity);
                break;
            default:
                MainActivity2.showRetryDialogFor((MainActivity2) activity);
                break;
        }
    }
}
