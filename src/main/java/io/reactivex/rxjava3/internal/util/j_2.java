/*
 * Holds a Disposable as a notification value; m_2.c detects this wrapper and hands the stored
 * upstream to Observer.onSubscribe instead of onNext.
 */
package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;

/**
 * Wraps a Disposable as a notification value.
 */
public final class j_2 implements Serializable {

    private static final long serialVersionUID = -7482590109178395495L;

    final Disposable upstream;

    public j_2(Disposable upstream) {
        this.upstream = upstream;
    }

    @Override
    public String toString() {
        return "NotificationLite.Disposable[" + upstream + "]";
    }
}
