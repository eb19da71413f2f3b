package app.storage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor of the send queues (one daemon thread per task, reused when idle).
 */
public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "send-queue");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }
}
