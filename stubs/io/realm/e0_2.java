// Stand-in for Realm Java's RealmAny operator under the minified name the tree's Realm internals use
// (io/realm/r_2 the null value ...): a value of one RealmAny type, and its native value, made on
// demand by a() (field a caches it; see io.realm.internal.core.NativeRealmAny).
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class e0_2 {
    /** The native value, null until made. */
    public NativeRealmAny a;
    public final b0_2 b;

    protected e0_2(b0_2 type) {
        this.b = type;
    }

    protected e0_2(b0_2 type, NativeRealmAny nativeValue) {
        this.b = type;
        this.a = nativeValue;
    }

    /** Makes the native value of this value. */
    public abstract NativeRealmAny a();

    /** This value as cls (null for the null value). */
    public abstract <T> T d(Class<T> cls);
}
