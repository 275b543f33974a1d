package app.core;

import android.os.Looper;

public final class MainThreadDispatcher {
    public static final MainThreadDispatcher INSTANCE;

    static {
        J1.e_2 queue = new J1.e_2(10);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadDispatcher(queue, mainLooper);
    }

    public final J1.e_2 queue;

    public MainThreadDispatcher(J1.e_2 queue, Looper looper) {
        this.queue = queue;
    }
}
