/*
 * Handles billing events for the Checking screen; one class serves as the setup, purchase and
 * details listener, and mode decides how a details reply is used. Once setup succeeds, a() queries
 * the activity's single productType as an inapp item through a mode-1 instance, which only reports
 * errors. The button path uses mode 2, which launches a flow for each returned SkuDetails. b()
 * turns purchase results into short toasts and opens MainActivity2 for purchased or already-held
 * items.
 */
package app.ui;

import billing.CallbackHolder;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.miritec.worldcuponline.Checking;
import com.miritec.worldcuponline.MainActivity2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CheckingBillingListener implements H0.b_2, H0.j_2, H0.h_2 {
    /**
     * Chooses the branch in e(): 1 only reports failures, and any other value launches a flow for
     * each returned detail.
     */
    public final int mode;
    public final Checking activity;

    public CheckingBillingListener(Checking activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void a(H0.e_2 billingResult) {
        int responseCode = billingResult.b;
        Checking activity = this.activity;
        // Only a zero code goes on to the product query; any other code is shown to the user with
        // the text from field c.
        if (responseCode == 0) {
            // The list holds only productType, so exactly one id is queried.
            List productList = Collections.singletonList(activity.productType);
            ArrayList skuList = new ArrayList(productList);
            CallbackHolder params = new CallbackHolder(0, false);
            params.first = "inapp";
            params.second = skuList;
            // A new mode-1 listener is passed, so the reply to this setup-time query is only
            // checked for errors and never starts a flow.
            H0.h_2 listener = new CheckingBillingListener(activity, 1);
            activity.billingClient.queryDetails(params, listener);
        } else {
            String message = "Billing setup failed: " + billingResult.c;
            Toast.makeText(activity, message, 0).show();
        }
    }

    @Override
    public final void b(H0.e_2 billingResult, List purchases) {
        int responseCode = billingResult.b;
        Checking activity = this.activity;
        // A zero code with a null list matches none of the branches and shows nothing.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // A purchase whose JSON has no purchaseState defaults to 1, and every state other
                // than 4 counts, so each such purchase shows the toast and starts MainActivity2
                // once.
                int state = purchase.c.optInt("purchaseState", 1);
                if (state != 4) {
                    String message = "Now You're a Premium User ♛";
                    Toast.makeText(activity, message, 0).show();
                    activity.startActivity(new Intent(activity, MainActivity2.class));
                }
            }
        } else if (responseCode == 1) {
            Toast.makeText(activity, "Premium canceled", 0).show();
        } else if (responseCode == 7) {
            // Code 7 is treated as premium the user already holds and opens MainActivity2 without
            // looking at any purchase.
            activity.startActivity(new Intent(activity, MainActivity2.class));
            Toast.makeText(activity, "You're a Premium User ♛", 0).show();
        }
    }

    @Override
    public final void e(H0.e_2 billingResult, ArrayList skuDetailsList) {
        switch (mode) {
            case 1:
                // Mode 1 acts only on failure; a successful list is left unused here.
                if (billingResult.b != 0 || skuDetailsList == null) {
                    String message = "Error retrieving SKU details: " + billingResult.c;
                    Toast.makeText(activity, message, 0).show();
                    break;
                }
                break;
            default:
                Checking activity = this.activity;
                if (billingResult.b == 0 && skuDetailsList != null) {
                    Iterator skuDetailsIterator = skuDetailsList.iterator();
                    while (skuDetailsIterator.hasNext()) {
                        SkuDetails skuDetails = (SkuDetails) skuDetailsIterator.next();
                        // Each detail gets its own params and flow, so a list of two entries
                        // launches two flows one after the other.
                        CallbackHolder params = new CallbackHolder(8, false);
                        ArrayList detailsList = new ArrayList();
                        detailsList.add(skuDetails);
                        params.first = detailsList;

                        H0.c_2 offerParams = new H0.c_2();
                        offerParams.a = true;
                        params.second = offerParams;

                        H0.d_2 flowParams = params.g();
                        // activity.self and the object built by g() are handed to billingClient.b
                        // once per entry.
                        activity.billingClient.b(activity.self, flowParams);
                    }

                } else {
                    String message = "Error initiating Premium: " + billingResult.c;
                    Toast.makeText(activity, message, 0).show();
                }
                break;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Toast.makeText(this.activity, "Disconnected from billing service", 0).show();
    }
}
