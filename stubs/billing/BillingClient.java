// Stand-in for Play Billing's client; Play's billing service is not rebuilt. It connects at once,
// describes each product asked for, and answers every purchase flow unpaid (1, canceled) unless a
// test sets flowResponse: 0 buys the product, 7 finds it already owned.
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import common.ClientOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class BillingClient {
    public final ClientOptions options;
    public final Context context;
    public final H0.j_2 purchasesListener;
    /** The response code of the purchase flows; only a test sets it. */
    public int flowResponse = 1;

    public BillingClient(ClientOptions options, Context context, H0.j_2 purchasesListener) {
        this.options = options;
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(H0.b_2 listener) {
        // The listener is called at once on the caller's thread, while Play Billing binds to the
        // Play Store's service and answers later.
        listener.a(new H0.e_2(0, ""));
    }

    /** Answers one SkuDetails for each product id in params.second, of the type params.first. */
    public void queryDetails(CallbackHolder params, H0.h_2 listener) {
        ArrayList skuDetailsList = new ArrayList();
        for (Object productId : (List) params.second) {
            skuDetailsList.add(new SkuDetails((String) productId, (String) params.first));
        }
        listener.e(new H0.e_2(0, ""), skuDetailsList);
    }

    /** Runs the purchase flow for the first product of the parameters. */
    public void b(Activity activity, H0.d_2 flowParams) {
        if (flowResponse != 0) {
            purchasesListener.b(new H0.e_2(flowResponse, ""), null);
            return;
        }
        String productId = ((SkuDetails) flowParams.skuDetails.get(0)).productId;
        // The purchase holds only productId and purchaseState 0, with no purchase token, order id
        // or signature, unlike a purchase that Play gives.
        JSONObject json = new JSONObject(Map.of("productId", productId, "purchaseState", 0));
        purchasesListener.b(new H0.e_2(0, ""), Collections.singletonList(new Purchase(json)));
    }
}
