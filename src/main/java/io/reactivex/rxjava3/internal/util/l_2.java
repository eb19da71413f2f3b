/*
 * Holds a Subscription as a notification value; m_2.d detects this wrapper and passes the stored
 * upstream to Subscriber.onSubscribe rather than onNext.
 */
package io.reactivex.rxjava3.internal.util;

import streams.Subscription;

import java.io.Serializable;

/**
 * Wraps a Subscription as a notification value.
 */
public final class l_2 implements Serializable {

    private static final long serialVersionUID = -1322257508628817540L;

    final Subscription upstream;

    public l_2(Subscription upstream) {
        this.upstream = upstream;
    }

    @Override
    public String toString() {
        return "NotificationLite.Subscription[" + upstream + "]";
    }
}
