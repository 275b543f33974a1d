// Stand-in for Play Billing: a billing result, its response code b and debug message c.
package H0;

public final class e_2 {
    public final int b;
    public final String c;

    public e_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }
}
