package app.core;

import common.Feature;

import java.util.Set;

public interface ConnectionClient {
    boolean isConnected();

    Feature[] getAvailableFeatures();

    boolean isConnecting();

    void connect();

    void addConnectionListener(B.h_2 connectionListener);

    void setResultCallback(a1.b_2 requestListener);

    String getClientName();

    Set getScopes();

    void requestAccess(a1.e_2 scope, Set scopes);

    void disconnect();

    void setAccountName(String accountName);

    boolean requiresSignIn();

    int getMinApkVersion();
}
