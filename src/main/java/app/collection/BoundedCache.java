package app.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache holding at most maxSize entries: adding one more drops the entry used least recently
 * (app/cache/Caches keeps one of three entries for the whole process; app.reflect.TypeUtil keeps
 * three, of 10, 17 and 18 entries). Calls are synchronized.
 */
public class BoundedCache<K, V> {

    private final int maxSize;
    private final LinkedHashMap<K, V> entries;

    public BoundedCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > BoundedCache.this.maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return entries.get(key);
    }

    public synchronized V put(K key, V value) {
        return entries.put(key, value);
    }

    public synchronized V remove(K key) {
        return entries.remove(key);
    }

    public synchronized void clear() {
        entries.clear();
    }

    public synchronized int size() {
        return entries.size();
    }

    public int maxSize() {
        return maxSize;
    }
}
