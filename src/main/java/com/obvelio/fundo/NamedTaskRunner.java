package com.obvelio.fundo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The FunDo SDK's worker for the parsers of long answers (world clocks, sport and track data:
 * WatchProtocolHandler): each task runs off the Bluetooth thread, one at a time and in the order
 * given, on a worker thread that carries the task's name while it runs.
 */
public final class NamedTaskRunner {
    public static final NamedTaskRunner INSTANCE = new NamedTaskRunner();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FunDoParser");
        thread.setDaemon(true);
        return thread;
    });

    private NamedTaskRunner() {
    }

    /** Queues task under name. */
    public void a(Runnable task, String name) {
        executor.execute(() -> {
            Thread current = Thread.currentThread();
            String previous = current.getName();
            current.setName(name);
            try {
                task.run();
            } finally {
                current.setName(previous);
            }
        });
    }
}
