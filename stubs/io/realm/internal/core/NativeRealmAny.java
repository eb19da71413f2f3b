// Stand-in for Realm Java's NativeRealmAny (a RealmAny value in native memory; Realm's native core
// cannot run here): the value itself, whose pointer is a handle (see
// io.realm.kotlin.internal.interop.NativeHandles). The no-argument one holds null.
package io.realm.internal.core;

import io.realm.kotlin.internal.interop.NativeHandles;

public final class NativeRealmAny {
    public final Object value;
    private long handle;

    public NativeRealmAny() {
        this(null);
    }

    public NativeRealmAny(Object value) {
        this.value = value;
    }

    /** The handle of this value, made on first use. */
    public synchronized long getNativePtr() {
        if (handle == 0) {
            handle = NativeHandles.put(this);
        }
        return handle;
    }
}
