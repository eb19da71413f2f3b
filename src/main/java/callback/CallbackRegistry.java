package callback;

import java.util.concurrent.ConcurrentHashMap;

import logging.Logger2;

/**
 * Listeners registered by key (a device address), e.g. those a host tells when a command timed
 * out. kind tells the registries apart.
 */
public final class CallbackRegistry {
    public final int kind;
    public final Object logger = Logger2.INSTANCE;
    public final ConcurrentHashMap<Object, Object> callbacks = new ConcurrentHashMap<>();
    /** The same listeners, under the name the receiver thread reads. */
    public final ConcurrentHashMap<Object, Object> map = callbacks;

    public CallbackRegistry(int kind) {
        this.kind = kind;
    }

    /** Registers listener under key; false when either is null or the key is taken. */
    public synchronized boolean register(Object key, Object listener) {
        if (key == null || listener == null || callbacks.containsKey(key)) {
            return false;
        }
        callbacks.put(key, listener);
        return true;
    }

    public synchronized void unregister(Object key) {
        if (key != null) {
            callbacks.remove(key);
        }
    }
}
