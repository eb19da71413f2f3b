package app.reactive;

import rx.Observable;

/**
 * Anything that can hand out an Observable.
 */
public interface ObservableSource {
    Observable getObservable();
}
