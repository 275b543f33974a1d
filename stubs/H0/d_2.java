// Stand-in for Play Billing: a purchase flow's parameters, the products to buy and their option.
package H0;

import java.util.ArrayList;

public final class d_2 {
    public final ArrayList skuDetails;
    public final c_2 option;

    public d_2(ArrayList skuDetails, c_2 option) {
        this.skuDetails = skuDetails;
        this.option = option;
    }
}
