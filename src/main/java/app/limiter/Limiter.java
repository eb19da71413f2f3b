package app.limiter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The analytics connector of the in-app messaging graph (app.inject, a stand-in of Firebase In-App
 * Messaging's): it keeps the events logged in this process and tells its listeners the name of
 * each new one.
 */
public final class Limiter {
    /** Told the name of every event logged. */
    public interface EventListener {
        void onEvent(String name, Bundle params);
    }

    private final List<String> events = new ArrayList<>();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
        for (EventListener listener : listeners) {
            listener.onEvent(name, params);
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> loggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
