package callback;

import java.util.concurrent.ConcurrentHashMap;

import android.view.View;

import logging.Logger2;
import overlay.SwipeDismissListener;
import wrappers.MessageBinding;

/**
 * Listeners registered by key (a device address), e.g. those a host tells when a command timed
 * out. kind tells the registries apart.
 */
public final class CallbackRegistry implements SwipeDismissListener.DismissCallbacks {
    public final int kind;
    public final Object logger = Logger2.INSTANCE;
    public final ConcurrentHashMap<Object, Object> callbacks = new ConcurrentHashMap<>();
    /** The same listeners, under the name the receiver thread reads. */
    public final ConcurrentHashMap<Object, Object> map = callbacks;

    /** Kind 12: the in-app message window manager and the binding of the message it shows. */
    public final Object first;
    public final Object second;

    public CallbackRegistry(int kind) {
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    public CallbackRegistry(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 12: a swiped in-app message may always be dismissed. */
    @Override
    public boolean canDismiss(Object token) {
        return true;
    }

    /** Kind 12: a message swiped away is dismissed as by its dismiss listener. */
    @Override
    public void onDismiss(View view, Object token) {
        if (second instanceof MessageBinding) {
            View.OnClickListener listener = ((MessageBinding) second).dismissListener();
            if (listener != null) {
                listener.onClick(view);
            }
        }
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
