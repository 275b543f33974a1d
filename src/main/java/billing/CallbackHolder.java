/*
 * Acts as one callback object whose two untyped slots take their meaning from the constructor
 * used. Each method casts the slots back, so it works only on a holder from its matching
 * constructor and otherwise throws. For a donation holder, e either passes a failed query on or
 * fills a mode 8 holder and calls g() for the flow's parameters.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.miritec.worldcuponline.Donation;

import java.util.ArrayList;
import java.util.Collections;

import playcore.ServiceConnector;

import review.ReviewClient;
import review.ReviewManager;

/**
 * Holds two values for the callback that each constructor makes: with (0 or 8, false) a query's or
 * a purchase flow's parameters; with a donation and its product id the listener that launches that
 * product's purchase flow; with a connector the listener that takes a finished source out of its
 * pending sources; with a review client the review manager.
 */
public final class CallbackHolder implements H0.h_2, OnCompleteListener, ReviewManager {
    public Object first;
    public Object second;

    /**
     * Both slots stay null until the caller fills them.
     */
    public CallbackHolder(int mode, boolean flag) {
    }

    public CallbackHolder(Donation donation, String productId, int mode, boolean flag) {
        this.first = donation;
        this.second = productId;
    }

    public CallbackHolder(ServiceConnector connector, int mode, TaskCompletionSource source) {
        this.first = connector;
        this.second = source;
    }

    public CallbackHolder(ReviewClient reviewClient) {
        this.first = reviewClient;
    }

    /** The purchase flow's parameters: the SkuDetails list in first, the option in second. */
    public H0.d_2 g() {
        return new H0.d_2((ArrayList) first, (H0.c_2) second);
    }

    @Override
    public void e(H0.e_2 billingResult, ArrayList skuDetailsList) {
        Donation donation = (Donation) first;
        // A nonzero code or a null list goes to the donation's purchase listener unchanged; for
        // code 6 BillingTest expects 'Error retrieving SKU details: error'.
        if (billingResult.b != 0 || skuDetailsList == null) {
            donation.purchaseListener.e(billingResult, skuDetailsList);
            return;
        }
        // Each entry whose id equals second starts its own flow, so a duplicate id starts two, and
        // an empty list or no match does nothing.
        for (Object skuDetails : skuDetailsList) {
            if (((SkuDetails) skuDetails).productId.equals(second)) {
                CallbackHolder params = new CallbackHolder(8, false);
                params.first = new ArrayList(Collections.singletonList(skuDetails));
                H0.c_2 offerParams = new H0.c_2();
                offerParams.a = true;
                params.second = offerParams;
                donation.billingClient.b(donation.self, params.g());
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        ServiceConnector connector = (ServiceConnector) first;
        // Removes the source stored in second; the task itself is not read.
        synchronized (connector.lock) {
            connector.pendingSources.remove(second);
        }
    }

    @Override
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        ((ReviewClient) first).launchReviewFlow(activity, reviewInfo);
    }
}
