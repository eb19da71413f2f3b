// Stand-in for JieLi's bluetooth_connect SDK (not served): the callback manager base keeps its
// registered callbacks and hands each event to every one of them.
package com.jieli.bluetooth_connect.tool;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCbManager<T> {
    /** One event, applied to each registered callback. */
    public interface CallbackImpl<T> {
        void onCallback(T callback);
    }

    protected final List<T> callbacks = new ArrayList<>();

    public void addCallback(T callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(T callback) {
        callbacks.remove(callback);
    }

    public void callbackEvent(CallbackImpl<T> impl) {
        for (T callback : new ArrayList<>(callbacks)) impl.onCallback(callback);
    }
}
