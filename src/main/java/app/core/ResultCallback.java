/*
 * Single-method callback through which a ConnectionResult is handed to the implementer.
 */
package app.core;

import common.ConnectionResult;

public interface ResultCallback {
    void onResult(ConnectionResult result);
}
