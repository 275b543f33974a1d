// Stand-in for Play Billing: the details of one product.
package com.android.billingclient.api;

public final class SkuDetails {
    public final String productId;
    public final String type;

    public SkuDetails(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }
}
