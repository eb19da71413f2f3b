package app.module;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors of the in-app messaging graph (app.inject), by ExecutorProvider kind: 0 the
 * lightweight one (one thread), 1 the data executor (four threads), 2 the task executor (two
 * threads).
 */
public final class ExecutorModule {
    private ExecutorService lightweight;
    private ExecutorService data;
    private ExecutorService task;

    public synchronized Executor executor(int kind) {
        switch (kind) {
            case 0:
                if (lightweight == null) {
                    lightweight = Executors.newSingleThreadExecutor();
                }
                return lightweight;
            case 1:
                if (data == null) {
                    data = Executors.newFixedThreadPool(4);
                }
                return data;
            default:
                if (task == null) {
                    task = Executors.newFixedThreadPool(2);
                }
                return task;
        }
    }
}
