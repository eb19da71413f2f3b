package app.clock;

/**
 * The wall clock the service graph reads the time from.
 */
public final class ClockSource {
    /** Milliseconds since the epoch. */
    public long now() {
        return System.currentTimeMillis();
    }
}
