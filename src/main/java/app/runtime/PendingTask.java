package app.runtime;

/**
 * A piece of work that app.runtime.DispatchRunnable (kind 0) runs on the thread it is posted to.
 */
public interface PendingTask {
    void execute();
}
