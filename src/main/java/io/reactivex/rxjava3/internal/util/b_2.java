package io.reactivex.rxjava3.internal.util;

import functions.Function4;
import functions.RequestContext;

/**
 * Enum implementing both RequestContext and Function4, producing a new ArrayList.
 */
public enum b_2 implements RequestContext, Function4 {

    /**
     * Both apply and get return a new, empty ArrayList on every call, and apply ignores its
     * argument.
     */
    INSTANCE;

    @Override
    public Object apply(Object o) {
        return new java.util.ArrayList();
    }

    @Override
    public Object get() {
        return new java.util.ArrayList();
    }
}
