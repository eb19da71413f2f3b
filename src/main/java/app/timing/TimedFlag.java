/*
 * Holds a fixed flag and timestamp plus a mutable volatile lastUpdated that starts at -1.
 */
package app.timing;

public final class TimedFlag {
    public final boolean enabled;
    public final long timestamp;
    public volatile long lastUpdated = -1;

    public TimedFlag(long timestamp, boolean enabled) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
