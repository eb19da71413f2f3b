package core;

/**
 * The app went to the background (Google Analytics measurement's session code, stand-in): who
 * noticed it (owner, whose host is the session holder), the wall-clock time and the session
 * timer's time of that moment. TaskRunner kind 15 runs it.
 */
public final class BackgroundTask {
    public final FirmwareDownloader owner;
    public final long timestamp;
    public final long elapsed;

    public BackgroundTask(FirmwareDownloader owner, long timestamp, long elapsed) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }
}
