package core;

/**
 * The foreground/background listener of the measurement session holder (Google Analytics
 * measurement internals, stand-in). The minified name is the one the callers give
 * (app.core.MainThreadHolder builds it as (this, 8)); app.credential.FirmwareDownloader is an
 * unrelated permission helper of the same name, so this one lives in package core.
 */
public final class FirmwareDownloader {
    /** The session holder (app.core.MainThreadHolder). */
    public final Object host;
    public final int kind;

    public FirmwareDownloader(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The app went to the background now: runs the background steps (TaskRunner kind 15). */
    public void onBackground(long elapsed) {
        new app.device.TaskRunner(new BackgroundTask(this, System.currentTimeMillis(), elapsed), 15).run();
    }
}
