package com.google.android.gms.internal.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import bluetooth.host.HostCallback;
import logging.Logger2;

/**
 * A registry of the shrunk code. Kind 2 is an Airoha host's: the host callbacks registered by
 * device address (d), its logger (c_3), and f, which reports an error code to every callback.
 */
public final class n_2 {
    public final int kind;
    public Object c_3;
    public Object d;

    public n_2(int kind) {
        this.kind = kind;
        this.c_3 = Logger2.INSTANCE;
        this.d = new ConcurrentHashMap<String, HostCallback>();
    }

    /** Reports the error code (2002: the link could not be opened ...) to every registered callback. */
    @SuppressWarnings("unchecked")
    public void f(int code) {
        if (!(d instanceof Map)) {
            return;
        }
        for (Object callback : ((Map<Object, Object>) d).values()) {
            if (callback instanceof HostCallback) {
                ((HostCallback) callback).onError(code);
            }
        }
    }
}
