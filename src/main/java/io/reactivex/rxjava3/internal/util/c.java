package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.h0_2;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import streams.Subscriber;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An AtomicReference that holds a Throwable and allows thread-safe triggering
 * of various terminal event types.
 */
public final class c extends AtomicReference {

    private static final long serialVersionUID = 3949248817947090603L;

    /**
     * Adds t to the stored error. If the container is already terminated, t goes to RxJavaPlugins.onError and
     * false is returned.
     */
    public boolean a(Throwable t) {
        if (h_2.a(this, t)) {
            return true;
        }
        RxJavaPlugins.onError(t);
        return false;
    }

    /**
     * Terminates the container. Any error collected before this call is passed to RxJavaPlugins.onError and not
     * to a consumer.
     */
    public void b() {
        Throwable ex = h_2.d(this);
        if (ex != null && ex != h_2.a) {
            RxJavaPlugins.onError(ex);
        }
    }

    /**
     * Terminates once and signals at most once: onComplete if no error was stored, onError
     * otherwise, and nothing if already terminated.
     */
    public void c(io.reactivex.rxjava3.core.e observer) {
        Throwable ex = h_2.d(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != h_2.a) {
            observer.onError(ex);
        }
    }

    public void d(Observer observer) {
        Throwable ex = h_2.d(this);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != h_2.a) {
            observer.onError(ex);
        }
    }

    /**
     * This observer type only gets errors; a clean termination sends no signal.
     */
    public void e(h0_2 observer) {
        Throwable ex = h_2.d(this);
        if (ex != null && ex != h_2.a) {
            observer.onError(ex);
        }
    }

    public void f(Subscriber subscriber) {
        Throwable ex = h_2.d(this);
        if (ex == null) {
            subscriber.onComplete();
        } else if (ex != h_2.a) {
            subscriber.onError(ex);
        }
    }
}
