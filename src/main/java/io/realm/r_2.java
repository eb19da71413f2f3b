/*
 * Wraps the NULL kind with no payload: d returns null for any requested class, and a builds a new
 * NativeRealmAny from its no-argument constructor on each call.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

// Holder for the null value.
public final class r_2 extends e0_2 {
    public r_2() {
        super(b0_2.NULL);
    }

    public r_2(NativeRealmAny nativeRealmAny) {
        super(b0_2.NULL, nativeRealmAny);
    }

    @Override
    public final Object d(Class cls) {
        return null;
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two r_2 instances compare equal, since there is no value to compare.
        return obj != null && r_2.class.equals(obj.getClass());
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return "null";
    }
}
