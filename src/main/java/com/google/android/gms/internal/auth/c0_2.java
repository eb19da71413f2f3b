// Misfiled obfuscated name under Play services auth: the serializable memoizing supplier. The
// first get() reads the delegate once; later calls return the kept value.
package com.google.android.gms.internal.auth;

import java.io.Serializable;

public final class c0_2 implements b0_2, Serializable {
    final b0_2 delegate;
    transient volatile boolean initialized;
    transient Object value;

    public c0_2(b0_2 delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object computed = delegate.get();
                    value = computed;
                    initialized = true;
                    return computed;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
}
