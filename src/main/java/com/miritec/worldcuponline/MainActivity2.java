/*
 * Hosts the premium game page in a full-screen WebView. onCreate maps the "/assets/" prefix on the
 * virtual host appassets.androidplatform.net to an assets handler and wraps the resulting matchers
 * in an AssetLoader, which goes to the WebView client. It loads the premium index page only when a
 * network is connected and otherwise shows a non-cancelable retry dialog. Page scripts reach
 * native code through a WebAppInterface registered as "Android". The back key always opens an exit
 * confirmation and never walks page history.
 */
package com.miritec.worldcuponline;

import assetloader.AssetLoader;
import assetloader.AssetsPathHandler;
import assetloader.PathHandler;
import assetloader.PathMatcher;

import compat.AlertParams;
import compat.CompatActivity;

import dialogs.AlertBuilder;

import app.ui.AppWebViewClient;
import app.ui.FinishDialogListener;
import handlers.MoreGamesListener;
import handlers.RetryClickListener;
import app.ui.WebAppInterface;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import android.util.Pair;

public class MainActivity2 extends CompatActivity {
   public static final int DEFAULT_INDEX = 0;
   public Dialog loadingDialog;
   public WebView webView;
   public ProgressBar progressBar;

   /**
    * Unlike the game activity, back never navigates the WebView; it always builds the exit dialog.
    * Yes gets FinishDialogListener index 0, More Games gets MoreGamesListener index 0, and No has
    * no listener attached.
    */
   public final void onBackPressed() {
      AlertBuilder builder = new AlertBuilder(this);
      builder.params.title = "EXIT";
      AlertParams params = builder.params;
      params.iconId = 2131558402;
      params.message = "Are you sure. You want to exit the game?";
      FinishDialogListener yesListener = new FinishDialogListener(this, 0);
      params.positiveText = "Yes";
      params.positiveListener = yesListener;
      params.negativeText = "No";
      params.negativeListener = null;
      MoreGamesListener moreGamesListener = new MoreGamesListener(this, 0);
      params.neutralText = "More Games";
      params.neutralListener = moreGamesListener;
      builder.create().show();
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Objects.requireNonNull(this.getSupportBar()).hide();
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(2131427359);
      // Each pair is a path prefix and the handler that serves it; only one pair is added, so the
      // loop below yields exactly one PathMatcher.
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
      this.webView = (WebView)this.findViewById(2131231244);
      // The client is built with index 0, where Normalactivity passes 1 to the same constructor.
      this.webView.setWebViewClient(new AppWebViewClient(this, assetLoader, 0));
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.webView.getSettings().setDomStorageEnabled(true);
      this.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      // The URL uses https on the same virtual host the matcher was built for, and its path starts
      // with the "/assets/" prefix registered above. With no connected network nothing is loaded
      // and the retry dialog is shown instead.
      if (this.isNetworkAvailable()) {
         this.webView.loadUrl("https://appassets.androidplatform.net/assets/premium/index.html");
      } else {
         this.showRetryDialog();
      }
      this.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
      this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
      this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
      // The cache is cleared right after, so nothing cached earlier is reused.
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
      // Registered under the name "Android", so page scripts see the object as window.Android; on
      // current Android versions only methods marked with @JavascriptInterface are callable from
      // the page.
      this.webView.addJavascriptInterface(new WebAppInterface(this), "Android");
      this.progressBar = (ProgressBar)this.findViewById(2131231100);
      // The bar's range is 0 to 100, so the values written to it read as percentages.
      this.progressBar.setMax(100);
   }

   /**
    * Returns false when there is no active network, because getActiveNetworkInfo gives null then.
    * It also returns false when an active network exists but is not connected.
    */
   public final boolean isNetworkAvailable() {
      NetworkInfo networkInfo = ((ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      return networkInfo != null && networkInfo.isConnected();
   }

   /**
    * Builds the offline dialog only when none is showing, so repeated calls never stack dialogs; a
    * dismissed one is replaced. It is not cancelable, so back and outside taps leave it up.
    */
   public final void showRetryDialog() {
      // Reading the field once into a local keeps the null check and the isShowing check on the
      // same instance.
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
         // Index 1 is the only difference from showRetryDialogFor, whose retry button gets index
         // 0.
         retryButton.setOnClickListener(new RetryClickListener(this, 1));
         this.loadingDialog.show();
      }

   }

   // Shows the offline dialog for the given activity.
   public static void showRetryDialogFor(MainActivity2 activity) {
      // Follows the same steps as showRetryDialog, but works on the activity passed in, so code
      // outside the instance can trigger the dialog.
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
         retryButton.setOnClickListener(new RetryClickListener(activity, 0));
         activity.loadingDialog.show();
      }

   }
}
