// Stand-in for Realm Java's RealmAny under the minified name the app's merged code uses: one value of
// any Realm type. a() hands out its native pointer, here a handle (see
// io.realm.kotlin.internal.interop.NativeHandles). Only the members that the app calls.
package io.realm;

import io.realm.kotlin.internal.interop.NativeHandles;

public final class c0_2 {
    public final Object value;

    public c0_2(Object value) {
        this.value = value;
    }

    public long a() {
        return NativeHandles.put(this);
    }
}
