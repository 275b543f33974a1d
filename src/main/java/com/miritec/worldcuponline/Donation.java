/*
 * Shows a full-screen donation page with four image buttons, each given a click listener with its
 * own index from 0 to 3, the same count as the product ids in donationIds. onCreate builds the
 * billing client with purchaseListener and starts its connection. querySkuDetails then asks that
 * client for the details of one product, so it relies on onCreate having set billingClient first.
 */
package com.miritec.worldcuponline;

import billing.BillingClient;
import billing.CallbackHolder;

import common.ClientOptions;

import compat.CompatActivity;

import app.ui.DonationBillingListener;
import app.ui.DonationClickListener;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Donation extends CompatActivity {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Arrays.asList gives a fixed-size list backed by the array: elements can be replaced, but add
    * or remove throws.
    */
   public final List donationIds = Arrays.asList(new String[]{"donate", "donate_medium", "donate_large", "donate_xlarge"});
   public Donation self;
   public BillingClient billingClient;
   public final DonationBillingListener purchaseListener = new DonationBillingListener(this);

   /**
    * For productId "donate_large", productList becomes the one-item mutable list ["donate_large"].
    * params gets "inapp" as first and that list as second, and the result goes to a callback
    * holder that carries the activity and the same id.
    */
   public static void querySkuDetails(Donation donation, String productId) {
      List productIds = Collections.singletonList(productId);
      ArrayList productList = new ArrayList<>(productIds);
      CallbackHolder params = new CallbackHolder(0, false);
      params.first = "inapp";
      params.second = productList;
      donation.billingClient.queryDetails(params, new CallbackHolder(donation, productId, 18, false));
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Objects.requireNonNull(this.getSupportBar()).hide();
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      this.setContentView(2131427357);
      this.self = this;
      ClientOptions options = new ClientOptions(1);
      DonationBillingListener listener = this.purchaseListener;
      if (listener != null) {
         this.billingClient = new BillingClient(options, this, listener);
         // The connection listener is a separate instance from purchaseListener.
         this.billingClient.startConnection(new DonationBillingListener(this));
         ImageView button = (ImageView)this.findViewById(2131230844);
         button.setOnClickListener(new DonationClickListener(this, button, 0));
         button = (ImageView)this.findViewById(2131230979);
         button.setOnClickListener(new DonationClickListener(this, button, 1));
         button = (ImageView)this.findViewById(2131230932);
         button.setOnClickListener(new DonationClickListener(this, button, 2));
         button = (ImageView)this.findViewById(2131231176);
         button.setOnClickListener(new DonationClickListener(this, button, 3));
      } else {
         throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }
   }
}
