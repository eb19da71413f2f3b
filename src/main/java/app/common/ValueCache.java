package app.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small cache of values by key that keeps at most capacity entries, dropping the least recently
 * used one when full (app.reflect.TypeUtil keeps three of them, of 10, 17 and 18 entries).
 */
public final class ValueCache {
    public final int capacity;
    private final LinkedHashMap<Object, Object> entries;

    public ValueCache(int capacity) {
        this.capacity = capacity;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > ValueCache.this.capacity;
            }
        };
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }

    public synchronized int size() {
        return entries.size();
    }

    public synchronized void clear() {
        entries.clear();
    }
}
