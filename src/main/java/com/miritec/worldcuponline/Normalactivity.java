/*
 * Runs the regular game in a full-screen WebView and, on each creation, asks the review client for
 * an in-app review and initializes Unity Ads. The review request fails at once when the client has
 * no service connector; otherwise it is queued on the connector's handler. In both cases the
 * resulting task ends in a ReviewCompleteListener. The WebView setup mirrors MainActivity2 but
 * loads the "ss" index page and exposes a GameWebAppInterface as "Android". Back walks the page
 * history first and opens the exit dialog only when no history is left or the WebView lacks focus.
 */
package com.miritec.worldcuponline;

import assetloader.AssetLoader;
import assetloader.AssetsPathHandler;
import assetloader.PathHandler;
import assetloader.PathMatcher;

import billing.CallbackHolder;

import compat.AlertParams;
import compat.CompatActivity;

import dialogs.AlertBuilder;

import app.ui.AppWebViewClient;
import app.ui.FinishDialogListener;
import handlers.GameRetryClickListener;
import handlers.GameWebAppInterface;
import handlers.MoreGamesListener;
import handlers.ReviewCompleteListener;

import playcore.PlayLogger;
import playcore.ServiceConnector;

import review.ReviewClient;
import review.ReviewException;
import review.ReviewManager;
import review.ReviewRequestTask;

import reviewmodel.ReviewErrorCodes;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import android.util.Pair;

public class Normalactivity extends CompatActivity {
   public static final int DEFAULT_INDEX = 0;
   public final String unityGameId = "YOUR_UNITY_GAME_ID";
   public final String unityPlacementId = "Interstitial_Android";
   public Dialog loadingDialog;
   public WebView webView;
   public ProgressBar progressBar;
   public ReviewManager reviewManager;
   /**
    * Set in onCreate to a holder whose first field is the ReviewClient used for the review
    * request.
    */
   public CallbackHolder reviewHolder;

   public final void onBackPressed() {
      // Both conditions are needed: history is walked only while the WebView has focus; without
      // focus the exit dialog appears even when history exists.
      if (this.webView.isFocused() && this.webView.canGoBack()) {
         this.webView.goBack();
      } else {
         AlertBuilder builder = new AlertBuilder(this);
         builder.params.title = "EXIT";
         AlertParams params = builder.params;
         params.iconId = 2131558402;
         params.message = "Are you sure. You want to exit the game?";
         // The listener indices are 1 here, where MainActivity2 passes 0 for the same dialog.
         FinishDialogListener yesListener = new FinishDialogListener(this, 1);
         params.positiveText = "Yes";
         params.positiveListener = yesListener;
         params.negativeText = "No";
         params.negativeListener = null;
         MoreGamesListener moreGamesListener = new MoreGamesListener(this, 1);
         params.neutralText = "More Games";
         params.neutralListener = moreGamesListener;
         builder.create().show();
      }

   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Objects.requireNonNull(this.getSupportBar()).hide();
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(2131427360);
      // Requests the in-app review flow.
      Context applicationContext = this.getApplicationContext();
      // Prefers the application context, which outlives this activity, and falls back to the
      // activity itself only when that context is null.
      Context context = applicationContext == null ? this : applicationContext;
      // The client is created inside the holder and read back from its first field, so
      // reviewHolder and reviewClient refer to the same client.
      ReviewClient reviewClient = (ReviewClient)(this.reviewHolder = new CallbackHolder(new ReviewClient(context))).first;
      PlayLogger logger = ReviewClient.LOGGER;
      logger.info("requestInAppReview (%s)", reviewClient.packageName);
      Task task;
      // Without a connector the request fails at once. An error is logged if the PlayCore tag
      // allows ERROR, and the task fails with status code -1.
      if (reviewClient.connector == null) {
         Object[] args = new Object[0];
         if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
         }
         Locale locale = Locale.getDefault();
         Integer errorCode = -1;
         HashMap messages = ReviewErrorCodes.messages;
         Integer messageKey = -1;
         // The ternary wraps the whole concatenation, so the suffix appears only when the key
         // exists. Without key -1 in messages the text is "Review Error(-1): ". With it, the text
         // is "Review Error(-1): " followed by that message, the reference link, a "#" with the
         // code name, and a closing parenthesis.
         String message = String.format(locale, "Review Error(%d): %s", errorCode,
               !messages.containsKey(messageKey) ? ""
               : (String)messages.get(messageKey)
               + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
               + (String)ReviewErrorCodes.codeNames.get(messageKey) + ")");
         Status status = new Status(-1, message, null, null);
         // Tasks.forException returns a task that has already failed with this exception, so the
         // listener attached below fires without waiting.
         task = Tasks.forException(new ReviewException(status));
      } else {
         // The source's task is the one returned below; it completes only when code holding the
         // source sets a result or an exception.
         TaskCompletionSource source = new TaskCompletionSource<>();
         ServiceConnector connector = reviewClient.connector;
         // requestTask gets the same source twice and is not run here; it is wrapped by
         // connectTask below.
         ReviewRequestTask requestTask = new ReviewRequestTask(reviewClient, source, source, 0);
         // The source and its completion listener are added while connector.lock is held, the same
         // lock that guards the bindCount step below.
         synchronized (connector.lock) {
            connector.pendingSources.add(source);
            source.getTask().addOnCompleteListener(new CallbackHolder(connector, 14, source));
         }
         synchronized (connector.lock) {
            // The first request sees a count of 0. Later ones see more and only log at DEBUG. The
            // count is incremented either way.
            if (connector.bindCount.getAndIncrement() > 0) {
               PlayLogger connectorLogger = connector.logger;
               Object[] args = new Object[0];
               if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                  Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service.", args));
               }
            }
         }
         ReviewRequestTask connectTask = new ReviewRequestTask(connector, source, requestTask, 1);
         // Posting hands the work to the connector's handler, so onCreate returns before the
         // request runs and the task taken below is still pending.
         connector.getHandler().post(connectTask);
         task = source.getTask();
      }
      // Attached in both branches, so ReviewCompleteListener runs whether the request failed
      // immediately or finishes later.
      task.addOnCompleteListener(new ReviewCompleteListener(this, 1));
      // The last argument is the test-mode flag, which is off here.
      UnityAds.initialize(this, this.unityGameId, false);
      // From here the setup matches MainActivity2: the single "/assets/" pair becomes one
      // PathMatcher on the virtual host, and the resulting AssetLoader goes to a client built with
      // index 1.
      ArrayList pathHandlers = new ArrayList();
      AssetsPathHandler assetsHandler = new AssetsPathHandler(this);
      pathHandlers.add(new Pair("/assets/", assetsHandler));
      ArrayList matchers = new ArrayList();
      Iterator iterator = pathHandlers.iterator();

      while(iterator.hasNext()) {
         Pair pair = (Pair)iterator.next();
         matchers.add(new PathMatcher("appassets.androidplatform.net", (String)pair.first, (PathHandler)pair.second));
      }

      AssetLoader assetLoader = new AssetLoader(matchers);
      this.webView = (WebView)this.findViewById(2131231245);
      this.webView.setWebViewClient(new AppWebViewClient(this, assetLoader, 1));
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.webView.getSettings().setDomStorageEnabled(true);
      this.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      // Only the page path differs from MainActivity2. Without a connected network, nothing is
      // loaded and the retry dialog is shown.
      if (this.isNetworkAvailable()) {
         this.webView.loadUrl("https://appassets.androidplatform.net/assets/ss/index.html");
      } else {
         this.showRetryDialog();
      }
      this.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
      this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
      this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
      // The cache is cleared right after.
      this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      this.webView.clearCache(true);
      this.webView.getSettings().setLoadWithOverviewMode(true);
      this.webView.getSettings().setUseWideViewPort(true);
      this.webView.getSettings().setSupportZoom(false);
      this.webView.getSettings().setBuiltInZoomControls(true);
      this.webView.getSettings().setDisplayZoomControls(false);
      this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
      this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
      this.webView.setScrollbarFadingEnabled(false);
      this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
      this.webView.getSettings().setSaveFormData(true);
      this.webView.getSettings().setEnableSmoothTransition(true);
      this.webView.getSettings().setSavePassword(true);
      // Here page scripts reach GameWebAppInterface, not WebAppInterface, as window.Android.
      this.webView.addJavascriptInterface(new GameWebAppInterface(this), "Android");
      this.progressBar = (ProgressBar)this.findViewById(2131231100);
      this.progressBar.setMax(100);
   }

   /**
    * Returns false both when there is no active network and when the active network is not
    * connected.
    */
   public final boolean isNetworkAvailable() {
      NetworkInfo networkInfo = ((ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      return networkInfo != null && networkInfo.isConnected();
   }

   /**
    * Builds the offline dialog only when none is showing, so dialogs never stack. It is not
    * cancelable.
    */
   public final void showRetryDialog() {
      Dialog dialog = this.loadingDialog;
      if (dialog == null || !dialog.isShowing()) {
         this.loadingDialog = new Dialog(this);
         this.loadingDialog.setContentView(2131427362);
         this.loadingDialog.getWindow().setBackgroundDrawable(this.getDrawable(2131165455));
         this.loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         this.loadingDialog.setCancelable(false);
         this.loadingDialog.getWindow().getAttributes().windowAnimations = 2131820834;
         ImageView image = (ImageView)this.loadingDialog.findViewById(2131230948);
         Button retryButton = (Button)this.loadingDialog.findViewById(2131231107);
         image.setImageResource(2131165461);
         // The retry button gets GameRetryClickListener index 1; showRetryDialogFor below passes
         // 0.
         retryButton.setOnClickListener(new GameRetryClickListener(this, 1));
         this.loadingDialog.show();
      }

   }

   // Shows the offline dialog for the given activity.
   public static void showRetryDialogFor(Normalactivity activity) {
      // Applies the same checks and build steps as showRetryDialog to the activity passed in, so a
      // caller outside the instance can raise the dialog without stacking another one.
      Dialog dialog = activity.loadingDialog;
      if (dialog == null || !dialog.isShowing()) {
         activity.loadingDialog = new Dialog(activity);
         activity.loadingDialog.setContentView(2131427362);
         activity.loadingDialog.getWindow().setBackgroundDrawable(activity.getDrawable(2131165455));
         activity.loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         activity.loadingDialog.setCancelable(false);
         activity.loadingDialog.getWindow().getAttributes().windowAnimations = 2131820834;
         ImageView image = (ImageView)activity.loadingDialog.findViewById(2131230948);
         Button retryButton = (Button)activity.loadingDialog.findViewById(2131231107);
         image.setImageResource(2131165461);
         retryButton.setOnClickListener(new GameRetryClickListener(activity, 0));
         activity.loadingDialog.show();
      }

   }
}
