// Stand-in for Play Billing: the listener of a product details query.
package H0;

import java.util.ArrayList;

public interface h_2 {
    void e(e_2 billingResult, ArrayList skuDetailsList);
}
