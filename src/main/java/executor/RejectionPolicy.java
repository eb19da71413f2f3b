package executor;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What a thread pool does with a task it has no room for (all threads busy, queue full), by kind:
 * ABORT throws, CALLER_RUNS runs the task on the submitting thread, DISCARD drops it and
 * DISCARD_OLDEST drops the oldest queued task and submits this one again. A shut-down pool drops
 * the task whatever the kind.
 */
public final class RejectionPolicy implements RejectedExecutionHandler {
    public static final int ABORT = 0;
    public static final int CALLER_RUNS = 1;
    public static final int DISCARD = 2;
    public static final int DISCARD_OLDEST = 3;

    private final int kind;

    public RejectionPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            return;
        }
        switch (kind) {
            case CALLER_RUNS:
                task.run();
                break;
            case DISCARD:
                break;
            case DISCARD_OLDEST:
                executor.getQueue().poll();
                executor.execute(task);
                break;
            default:
                throw new RejectedExecutionException("Task " + task + " rejected from " + executor);
        }
    }
}
