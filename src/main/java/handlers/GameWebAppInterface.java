/*
 * Gives the free game's script one bridge method, which shows Unity Ads in the activity's
 * placement.
 */
package handlers;

import android.webkit.JavascriptInterface;

import com.miritec.worldcuponline.Normalactivity;
import com.unity3d.ads.UnityAds;

/** The free page's window.Android. */
public final class GameWebAppInterface {
    public final Normalactivity activity;

    public GameWebAppInterface(Normalactivity activity) {
        this.activity = activity;
    }

    /**
     * WebView runs this on its own bridge thread, not on the UI thread.
     */
    @JavascriptInterface
    public void showInterstitial() {
        UnityAds.show(activity, activity.unityPlacementId);
    }
}
