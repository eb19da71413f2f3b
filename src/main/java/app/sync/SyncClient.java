package app.sync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The event subscriber of the in-app messaging graph (app.inject): handlers subscribe to a topic,
 * and every value published on the topic is handed to them in the order they subscribed.
 */
public final class SyncClient {
    /** Receives the values published on a topic. */
    public interface Handler {
        void handle(Object value);
    }

    private final Map<String, List<Handler>> handlers = new HashMap<>();

    public synchronized void subscribe(String topic, Handler handler) {
        List<Handler> list = handlers.get(topic);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(topic, list);
        }
        list.add(handler);
    }

    public synchronized void unsubscribe(String topic, Handler handler) {
        List<Handler> list = handlers.get(topic);
        if (list != null) {
            list.remove(handler);
        }
    }

    public void publish(String topic, Object value) {
        List<Handler> list;
        synchronized (this) {
            List<Handler> current = handlers.get(topic);
            list = current == null ? new ArrayList<>() : new ArrayList<>(current);
        }
        for (Handler handler : list) {
            handler.handle(value);
        }
    }
}
