/*
 * Handles billing feedback for the Donation screen, with one class serving as the setup, purchase
 * and details listener. When setup succeeds, a() queries every id in donationIds as inapp items
 * through a new instance. e() only reports failed queries, while b() checks each purchase's first
 * product id against donationIds and thanks the user. A cancellation code and an already-owned
 * code each get their own toast.
 */
package app.ui;

import billing.CallbackHolder;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.miritec.worldcuponline.Donation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DonationBillingListener implements H0.b_2, H0.j_2, H0.h_2 {
    public final Donation activity;

    public DonationBillingListener(Donation activity) {
        this.activity = activity;
    }

    @Override
    public final void a(H0.e_2 billingResult) {
        int responseCode = billingResult.b;
        Donation activity = this.activity;
        if (responseCode == 0) {
            // All donation ids are copied into one list, so a single query covers every tier.
            ArrayList skuList = new ArrayList(activity.donationIds);
            CallbackHolder params = new CallbackHolder(0, false);
            params.first = "inapp";
            params.second = skuList;
            H0.h_2 listener = new DonationBillingListener(activity);
            activity.billingClient.queryDetails(params, listener);
        } else {
            String message = "Billing setup failed: " + billingResult.c;
            Toast.makeText(activity, message, 0).show();
        }
    }

    @Override
    public final void b(H0.e_2 billingResult, List purchases) {
        int responseCode = billingResult.b;
        Donation activity = this.activity;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Collect the product ids from the purchase's JSON data
                ArrayList productIds = new ArrayList();
                // The productIds array is read when that key exists; otherwise the single
                // productId field is used.
                JSONObject json = purchase.c;
                if (json.has("productIds")) {
                    JSONArray array = json.optJSONArray("productIds");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            productIds.add(array.optString(i));
                        }
                    }
                } else if (json.has("productId")) {
                    productIds.add(json.optString("productId"));
                }
                // Only the first id is compared: for JSON with productIds [donate_medium] and
                // purchaseState 0, the id is donate_medium, and if donationIds holds it, 0 differs
                // from 4, so the thank-you toast shows.
                String productId = (String) productIds.get(0);
                if (activity.donationIds.contains(productId)) {
                    // A missing purchaseState defaults to 1, which also passes the check against
                    // 4.
                    int purchaseState = json.optInt("purchaseState", 1);
                    if (purchaseState != 4) {
                        String message = "Thank you for your donation!";
                        Toast.makeText(activity, message, 0).show();
                    }
                }
            }
        } else if (responseCode == 1) {
            Toast.makeText(activity, "Donation canceled", 0).show();
        } else if (responseCode == 7) {
            // Code 7 only informs the user; no purchase is inspected.
            String message = "You already own this item";
            Toast.makeText(activity, message, 0).show();
        }
    }

    @Override
    public final void e(H0.e_2 billingResult, ArrayList skuDetailsList) {
        // Successful replies take no action here; only a nonzero code or a null list is reported,
        // using the text from field c.
        if (billingResult.b != 0 || skuDetailsList == null) {
            String message = "Error retrieving SKU details: " + billingResult.c;
            Toast.makeText(this.activity, message, 0).show();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Toast.makeText(this.activity, "Disconnected from billing service", 0).show();
    }
}
