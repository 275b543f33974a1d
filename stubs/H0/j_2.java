// Stand-in for Play Billing: the listener that a purchase flow reports to.
package H0;

import java.util.List;

public interface j_2 {
    void b(e_2 billingResult, List purchases);
}
