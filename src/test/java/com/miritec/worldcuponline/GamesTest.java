/*
 * Tests both game activities under Robolectric. It checks that the web client answers only the
 * game's own URL from the bundled assets, and that an offline start shows the retry dialog until
 * the network returns. It also checks that Back asks through an EXIT alert, and how the free
 * game's ad and review calls end. Network state, dialogs, logs and started intents are all set or
 * read through Robolectric shadows.
 */
package com.miritec.worldcuponline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import handlers.GameWebAppInterface;
import playcore.ServiceConnector;
import review.ReviewClient;

import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    private static final String FREE = "https://appassets.androidplatform.net/assets/ss/index.html";
    private static final String PREMIUM = "https://appassets.androidplatform.net/assets/premium/index.html";

    /**
     * A null active network means offline; the retry tests show the activities' isNetworkAvailable
     * following it.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static byte[] read(InputStream in) throws Exception {
        // Try-with-resources on an existing variable closes the stream even if reading fails.
        try (in) {
            return in.readAllBytes();
        }
    }

    private static void assertServedFromAssets(WebView webView, String url, String asset) throws Exception {
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // shouldInterceptRequest is called afresh for each check, so every check reads its own
        // stream.
        assertArrayEquals(read(webView.getContext().getAssets().open(asset)),
                read(client.shouldInterceptRequest(webView, url).getData()));
        assertEquals("text/html", client.shouldInterceptRequest(webView, url).getMimeType());
        // A missing file on the asset host and the same path on another host both give null, so
        // the WebView would fetch them itself.
        assertNull(client.shouldInterceptRequest(webView, "https://appassets.androidplatform.net/assets/none.html"));
        assertNull(client.shouldInterceptRequest(webView, "https://example.org/assets/ss/index.html"));
    }

    /** Offline at start the retry dialog shows and nothing loads; retry keeps it while offline, and reloads once online. */
    private static void assertRetriesWhenOnline(WebView webView, String url) {
        // The retry dialog is the latest one, shown during setup while offline.
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        assertNull(shadowOf(webView).getLastLoadedUrl());
        retry.findViewById(0x7F080183).performClick();
        assertTrue(retry.isShowing());
        setOnline(true);
        retry.findViewById(0x7F080183).performClick();
        assertFalse(retry.isShowing());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    private static AlertDialog exitAlert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the title makes sure the latest alert is the exit alert and not another dialog.
        assertEquals("EXIT", shadowOf(alert).getTitle().toString());
        return alert;
    }

    @Test
    public void freeGameIsServedFromTheAssets() throws Exception {
        Normalactivity game = Robolectric.buildActivity(Normalactivity.class).setup().get();
        assertServedFromAssets(game.webView, FREE, "ss/index.html");
    }

    @Test
    public void freeGameRetriesOfflineAndOnLoadErrors() {
        setOnline(false);
        Normalactivity game = Robolectric.buildActivity(Normalactivity.class).setup().get();
        assertRetriesWhenOnline(game.webView, FREE);

        // A later load error reaches onReceivedError, whose mode 1 path must show loadingDialog
        // again.
        shadowOf(game.webView).getWebViewClient().onReceivedError(game.webView, -2, "offline", FREE);
        assertTrue(game.loadingDialog.isShowing());
    }

    @Test
    public void freeGameBackAsksBeforeLeaving() {
        Normalactivity game = Robolectric.buildActivity(Normalactivity.class).setup().get();
        game.onBackPressed();
        // The neutral button leads to the https developer page, the fallback used when nothing
        // takes market: links.
        exitAlert().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // AlertDialog delivers a button click through a posted message, so the main looper must
        // run before the click's effect can be seen.
        ShadowLooper.idleMainLooper();
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000",
                shadowOf(game).getNextStartedActivity().getDataString());

        game.onBackPressed();
        exitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(game.isFinishing());
    }

    @Test
    public void freeGamePageAsksForTheInterstitial() {
        Normalactivity game = Robolectric.buildActivity(Normalactivity.class).setup().get();
        ((GameWebAppInterface) shadowOf(game.webView).getJavascriptInterface("Android")).showInterstitial();
        // The initialize call from setup comes first, then the show that the bridge call asked
        // for, both logged under UnityAds.
        assertEquals(List.of("initialize YOUR_UNITY_GAME_ID", "show Interstitial_Android"),
                ShadowLog.getLogsForTag("UnityAds").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void reviewFailsWithoutThePlayStore() {
        Robolectric.buildActivity(Normalactivity.class).setup();
        // Idling the main looper delivers the failed review task to its completion listener, which
        // logs under Review.
        ShadowLooper.idleMainLooper();
        // The leading '-1: ' follows the same code-colon-message form that TelemetryClientTest
        // checks on StatusException.
        assertEquals("-1: Review Error(-1): The Play Store app is either not installed or not the official version."
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/"
                        + "ReviewErrorCode.html#PLAY_STORE_NOT_FOUND)",
                ShadowLog.getLogsForTag("Review").get(0).msg);
    }

    @Test
    public void reviewGoesThroughTheConnectorWithThePlayStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package named com.android.vending is what lets setup bind the connector,
        // once, instead of failing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        Normalactivity game = Robolectric.buildActivity(Normalactivity.class).setup().get();
        // The connector sits on the ReviewClient that the review holder keeps in first.
        ServiceConnector connector = ((ReviewClient) game.reviewHolder.first).connector;
        assertEquals(1, connector.bindCount.get());

        // The connector's own looper runs its queued work first, then the main looper delivers the
        // completions.
        shadowOf(connector.getHandler().getLooper()).idle();
        ShadowLooper.idleMainLooper();
        // An empty pendingSources means each finished task was taken off it, and an empty Review
        // log means the request succeeded.
        assertTrue(connector.pendingSources.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.startsWith("ReviewService : launchReviewFlow (")));
        assertTrue(ShadowLog.getLogsForTag("Review").isEmpty());
    }

    @Test
    public void premiumGameIsServedFromTheAssets() throws Exception {
        MainActivity2 game = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertServedFromAssets(game.webView, PREMIUM, "premium/index.html");
    }

    @Test
    public void premiumGameRetriesOfflineAndBackAsksBeforeLeaving() {
        // The premium game is checked the same way, and its exit alert's positive button also
        // finishes it.
        setOnline(false);
        MainActivity2 game = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertRetriesWhenOnline(game.webView, PREMIUM);

        game.onBackPressed();
        exitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(game.isFinishing());
    }
}
