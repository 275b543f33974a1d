/*
 * Sets up a full-screen purchase screen. After the window is configured and the layout set, it
 * wires two image buttons and creates a billing client that uses the purchase listener held in a
 * field. It then starts the client's connection with a second, separate listener.
 */
package com.miritec.worldcuponline;

import billing.BillingClient;

import common.ClientOptions;

import compat.CompatActivity;

import app.ui.CheckingBillingListener;
import app.ui.CheckingButtonListener;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Objects;

public class Checking extends CompatActivity {
   public Checking self;
   public BillingClient billingClient;
   public final String productType = "premium";
   /**
    * Built when the activity object is constructed, before onCreate runs, so it is already set
    * when it is handed to the billing client.
    */
   public final CheckingBillingListener purchaseListener = new CheckingBillingListener(this, 3);

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Window features must be requested before setContentView adds content, so this call has to
      // stay ahead of it.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Objects.requireNonNull(this.getSupportBar()).hide();
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(2131427356);
      ImageView button = (ImageView)this.findViewById(2131231250);
      button.setOnClickListener(new CheckingButtonListener(this, button, 0));
      this.self = this;
      ClientOptions options = new ClientOptions(1);
      CheckingBillingListener listener = this.purchaseListener;
      if (listener != null) {
         this.billingClient = new BillingClient(options, this, listener);
         this.billingClient.startConnection(new CheckingBillingListener(this, 0));
         button = (ImageView)this.findViewById(2131231097);
         button.setOnClickListener(new CheckingButtonListener(this, button, 1));
      } else {
         throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }
   }
}
