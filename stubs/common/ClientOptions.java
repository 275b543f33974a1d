// Stand-in for Play Billing: the billing client's options.
package common;

public final class ClientOptions {
    public final int value;

    public ClientOptions(int value) {
        this.value = value;
    }
}
