package core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The measurement service's persisted state that the session code reads (stand-in for Google
 * Analytics measurement's preferences): whether the app was last seen in the background.
 */
public final class MeasurementPrefs {
    public final AtomicBoolean backgrounded = new AtomicBoolean(false);
}
