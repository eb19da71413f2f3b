package app.schedule;

/**
 * Told when a queued send has finished (app.dfu2.SendQueue): exception is null when the entry was
 * written, else why it was not.
 */
public abstract class AgpsManager {
    public abstract void onFinished(Exception exception);
}
