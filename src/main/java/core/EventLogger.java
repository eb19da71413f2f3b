package core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the measurement code logs its automatic events (stand-in for Google Analytics
 * measurement's event logger): each event is kept with its time, origin and parameters.
 */
public final class EventLogger {
    public static final class Event {
        public final long timestamp;
        public final Bundle params;
        public final String origin;
        public final String name;

        Event(long timestamp, Bundle params, String origin, String name) {
            this.timestamp = timestamp;
            this.params = params;
            this.origin = origin;
            this.name = name;
        }
    }

    public final List<Event> events = new ArrayList<>();

    public synchronized void logEvent(long timestamp, Bundle params, String origin, String name) {
        events.add(new Event(timestamp, params, origin, name));
    }
}
