// Stand-in for Play Core's connector to a Play Store service: the requests run on its own handler
// thread, and its pending task sources are tracked under its lock. Binding to the service is not
// rebuilt.
package playcore;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Set pendingSources = new HashSet();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayLogger logger;
    private Handler handler;

    public ServiceConnector(PlayLogger logger) {
        this.logger = logger;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore-" + logger.tag);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
