package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.h0_2;
import io.reactivex.rxjava3.core.q_2;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import streams.Subscription;

/**
 * Enum implementing all relevant reactive interfaces as no-ops or empty.
 */
public enum e implements io.reactivex.rxjava3.core.n_2, Observer,
    q_2, h0_2, io.reactivex.rxjava3.core.e,
    Subscription, Disposable {

    /**
     * Ignores values and completion, and always reports itself disposed.
     */
    INSTANCE;

    @Override
    public void cancel() {
        // no-op
    }

    @Override
    public void dispose() {
        // no-op
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Cancels any upstream handed to it, because nothing here ever requests data.
        s.cancel();
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public void onComplete() {
        // no-op
    }

    @Override
    public void onError(Throwable e) {
        // Errors are not dropped silently; they are routed to RxJavaPlugins.onError.
        RxJavaPlugins.onError(e);
    }

    @Override
    public void onNext(Object value) {
        // no-op
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposes the upstream at once, for the same reason as the Subscription overload.
        d.dispose();
    }

    @Override
    public void onSuccess(Object value) {
        // no-op
    }

    @Override
    public void request(long n) {
        // no-op
    }
}
