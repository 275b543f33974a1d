// Stand-in for Play services' client base: the constructor that TelemetryClient calls.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

import app.core.ConnectionCallbacks;
import app.core.ResultCallback;

import settings.ClientSettings;

public abstract class GmsClient {
    /**
     * Every argument is ignored here, while Play services' constructor keeps them for connecting
     * to its service.
     */
    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, ResultCallback failureCallback) {
    }
}
