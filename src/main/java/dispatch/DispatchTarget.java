package dispatch;

import core.ScheduledTask;

/**
 * Runs the work handed to it, in order, on one thread, and holds the request waiting for an answer
 * (pending) with its timeout (timeoutTask); ManualDetectionTask case 13 calls the timeout off and
 * drops the pending request.
 */
public final class DispatchTarget implements DispatchSource {
    private final java.util.concurrent.ExecutorService executor =
            java.util.concurrent.Executors.newSingleThreadExecutor();
    public ScheduledTask timeoutTask;
    public Object pending;

    @Override
    public void dispatch(Runnable runnable) {
        executor.execute(runnable);
    }
}
