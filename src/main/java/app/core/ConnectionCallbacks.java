/*
 * Callback contract told when a connection is made or suspended with an int cause.
 */
package app.core;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
