/*
 * Builds one shared dispatcher when the class first loads, from a DispatchQueue made with argument
 * 10 and the main thread's Looper. Callers reach the queue through INSTANCE.queue.
 */
package app.core;

import common.DispatchQueue;

import android.os.Looper;

public final class MainThreadDispatcher {
    public static final MainThreadDispatcher INSTANCE;

    static {
        DispatchQueue queue = new DispatchQueue(10);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadDispatcher(queue, mainLooper);
    }

    public final DispatchQueue queue;

    public MainThreadDispatcher(DispatchQueue queue, Looper looper) {
        this.queue = queue;
    }
}
