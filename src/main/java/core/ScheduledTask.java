package core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import task.TaskState;

/**
 * A task run once after a delay on a shared timer thread: state tells whether it ran
 * (task.TaskState.done) or was called off (cancelled, which the canceller sets before it cancels
 * future).
 */
public final class ScheduledTask {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ScheduledTask");
        thread.setDaemon(true);
        return thread;
    });

    public final Object state = new TaskState();
    public final Object future;

    public ScheduledTask(Runnable task, long delayMillis) {
        TaskState taskState = (TaskState) state;
        ScheduledFuture<?> scheduled = TIMER.schedule(() -> {
            if (!taskState.cancelled) {
                task.run();
                taskState.done = true;
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
        this.future = scheduled;
    }
}
