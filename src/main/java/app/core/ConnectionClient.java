/*
 * Contract for a client that connects and disconnects, reports its connecting and connected state
 * and available features, and takes connection and result listeners. It also requests access for a
 * set of scopes and exposes a client name, whether sign-in is needed, and a minimum APK version.
 */
package app.core;

import common.AccessRequest;
import common.ConnectionListener;
import common.Feature;
import common.RequestListener;

import java.util.Set;

public interface ConnectionClient {
    boolean isConnected();

    Feature[] getAvailableFeatures();

    boolean isConnecting();

    void connect();

    void addConnectionListener(ConnectionListener connectionListener);

    void setResultCallback(RequestListener requestListener);

    String getClientName();

    Set getScopes();

    void requestAccess(AccessRequest scope, Set scopes);

    void disconnect();

    void setAccountName(String accountName);

    boolean requiresSignIn();

    int getMinApkVersion();
}
