package app.executor;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The worker thread on which the network-location requests run.
 */
public final class NlpCacheHolder {
    public static final Handler instance;

    static {
        HandlerThread thread = new HandlerThread("NLPClient");
        thread.start();
        instance = new Handler(thread.getLooper());
    }

    private NlpCacheHolder() {
    }
}
