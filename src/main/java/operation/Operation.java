package operation;

import callback.Callback;
import io.reactivex.rxjava3.core.Observable;

/**
 * An operation of the FC operation queue (app.queue): run gives its results as an Observable
 * (subscribing starts it) and calls callback.complete() when it is done, which frees the queue.
 */
public interface Operation {
    Observable<Object> run(Callback callback);
}
