// Stand-in for Play Billing: the listener of a billing connection.
package H0;

public interface b_2 {
    void a(e_2 billingResult);

    void onBillingServiceDisconnected();
}
