// Stand-in for Play Billing: an option of a purchase flow's parameters.
package H0;

public final class c_2 {
    public boolean a;
}
