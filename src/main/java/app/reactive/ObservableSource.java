/*
 * Implemented by any type that returns an RxJava Observable from getObservable.
 */
package app.reactive;

import io.reactivex.rxjava3.core.Observable;

public interface ObservableSource {
    Observable getObservable();
}
