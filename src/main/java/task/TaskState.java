package task;

/** Whether a scheduled task has run to its end (done) or was called off first (cancelled). */
public final class TaskState {
    public volatile boolean done;
    public volatile boolean cancelled;
}
