// Stand-in for Firebase's executors registrar, since no registry here serves Firebase: the shared
// scheduled executors that the executor components hand out, each made on first use:
// a = background (one thread per core), b = lite (one thread), c = blocking (a cached pool of
// daemon threads, which may block).
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a =
            lazy(() -> Executors.newScheduledThreadPool(
                    Math.max(2, Runtime.getRuntime().availableProcessors()), factory("Firebase Background")));
    public static final Supplier<ScheduledExecutorService> b =
            lazy(() -> Executors.newSingleThreadScheduledExecutor(factory("Firebase Lite")));
    public static final Supplier<ScheduledExecutorService> c =
            lazy(() -> Executors.newScheduledThreadPool(4, factory("Firebase Blocking")));

    private static <T> Supplier<T> lazy(Supplier<T> maker) {
        return new Supplier<T>() {
            private T value;

            @Override
            public synchronized T get() {
                if (value == null) {
                    value = maker.get();
                }
                return value;
            }
        };
    }

    private static ThreadFactory factory(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, prefix + " Thread #" + count.getAndIncrement());
            t.setDaemon(true);
            return t;
        };
    }
}
