// Misfiled obfuscated name under Play services auth: the non-serializable memoizing supplier. The
// first get() reads the delegate once and then drops it; later calls return the kept value.
package com.google.android.gms.internal.auth;

public final class d0_2 implements b0_2 {
    volatile b0_2 delegate;
    volatile boolean initialized;
    Object value;

    public d0_2(b0_2 delegate) {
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
                    delegate = null;
                    return computed;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        Object source = delegate;
        return "Suppliers.memoize(" + (source == null ? "<supplier that returned " + value + ">" : source) + ")";
    }
}
