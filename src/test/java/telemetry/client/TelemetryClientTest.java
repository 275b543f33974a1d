/*
 * Tests how the telemetry client turns a binder into its service interface, that its extras need
 * options, and the messages that two exception types build. Each client is made on the main looper
 * with the given options and null for the other arguments.
 */
package telemetry.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Looper;

import app.core.MissingFeatureException;
import app.core.StatusException;
import com.google.android.gms.common.api.Status;
import common.Feature;
import options.TelemetryOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    private static TelemetryClient client(TelemetryOptions options) {
        return new TelemetryClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, options, null, null);
    }

    @Test
    public void serviceInterfaceIsNullReusedOrANewProxy() {
        TelemetryClient client = client(new TelemetryOptions());
        assertNull(client.createServiceInterface(null));

        Binder local = new Binder();
        TelemetryService service = new TelemetryService(local, client.getServiceDescriptor(), 0);
        // Attaching the service under the client's descriptor makes queryLocalInterface find it,
        // so the same object is returned instead of a proxy.
        local.attachInterface(service, client.getServiceDescriptor());
        assertSame(service, client.createServiceInterface(local));

        Binder remote = new Binder();
        // A bare Binder has no local interface, so a new TelemetryService wraps that binder with
        // the client's descriptor.
        TelemetryService proxy = (TelemetryService) client.createServiceInterface(remote);
        assertNotSame(service, proxy);
        assertSame(remote, proxy.asBinder());
        assertEquals(client.getServiceDescriptor(), proxy.descriptor);
    }

    @Test
    public void optionsAreRequiredForTheBundle() {
        assertTrue(client(new TelemetryOptions()).getGetServiceRequestExtraArgs().isEmpty());
        // The client is built inside the lambda too, so this shows only that one of the two steps
        // throws.
        assertThrows(NullPointerException.class, () -> client(null).getGetServiceRequestExtraArgs());
    }

    @Test
    public void exceptionsTellTheirCause() {
        // The message is the status code, then ': ', then the status message; a null message
        // leaves nothing after the colon.
        assertEquals("7: busy", new StatusException(new Status(7, "busy", null, null)).getMessage());
        assertEquals("7: ", new StatusException(new Status(7, null, null, null)).getMessage());
        assertEquals("Missing client_telemetry", new MissingFeatureException(new Feature("client_telemetry")).getMessage());
    }
}
