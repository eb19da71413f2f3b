package app.runtime;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread factories for the executors of the network transport. */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    /**
     * Daemon threads named by nameFormat with a running number, e.g. "grpc-timer-%d" gives grpc-timer-0,
     * grpc-timer-1 ...
     */
    public static ThreadFactory named(final String nameFormat) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
