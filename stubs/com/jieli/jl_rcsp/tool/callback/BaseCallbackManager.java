// Stand-in for JieLi's jl_rcsp SDK (not served): the callback manager base keeps its registered
// callbacks and posts each event to every one of them.
package com.jieli.jl_rcsp.tool.callback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCallbackManager<T> {
    /** One event, posted to each registered callback. */
    public interface CallbackImpl<T> {
        void onPost(T callback);
    }

    protected final List<T> callbacks = new ArrayList<>();

    public void registerCallback(T callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(T callback) {
        callbacks.remove(callback);
    }

    public void callbackEvent(CallbackImpl<T> impl) {
        if (impl == null) return;
        for (T callback : new ArrayList<>(callbacks)) impl.onPost(callback);
    }

    public void release() {
        callbacks.clear();
    }
}
