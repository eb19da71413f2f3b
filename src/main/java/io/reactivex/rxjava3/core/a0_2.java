package io.reactivex.rxjava3.core;

/**
 * RxJava's Observer under the minified name the code uses: an observer written against this name
 * is an Observer, so it subscribes to any Observable.
 */
public interface a0_2<T> extends Observer<T> {
}
