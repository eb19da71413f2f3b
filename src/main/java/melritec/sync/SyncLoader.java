package melritec.sync;

import io.reactivex.rxjava3.core.Observable;

/**
 * A load run for a SyncConnector (SwitchedConsumer kind 13): what it reads is stored by the load
 * itself, so the items only signal progress; an error is retried after 3 s unless the watch
 * disconnected.
 */
public interface SyncLoader {
    Observable<Object> load(SyncConnector connector);

    /** The loader a connector starts with: nothing to load until a feature sets its own. */
    SyncLoader NONE = connector -> Observable.empty();
}
