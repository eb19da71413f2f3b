package io.reactivex.rxjava3.internal.util;

import java.util.HashMap;

import functions.RequestContext;

/**
 * Enum implementing RequestContext by producing a new HashMap.
 */
public enum i_2 implements RequestContext {
    /**
     * Each get call returns a new, empty HashMap, so callers never share one.
     */
    INSTANCE;

    @Override
    public Object get() {
        return new HashMap();
    }
}
