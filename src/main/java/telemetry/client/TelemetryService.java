/*
 * Pairs a binder with its interface descriptor and returns that same binder from asBinder;
 * TelemetryClientTest shows the client building one for any binder without a local interface.
 */
package telemetry.client;

import android.os.IBinder;
import android.os.IInterface;

/** The telemetry service's interface, as a proxy over the remote binder that serves it. */
public class TelemetryService implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int mode;

    public TelemetryService(IBinder remote, String descriptor, int mode) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.mode = mode;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
