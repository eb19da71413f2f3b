/*
 * Wraps one model object as a RealmAny of kind OBJECT. It is built either from a model directly,
 * or from a native value by reading its row key and turning that table row into a model through
 * the realm. The wrapped model then drives equality, hashing, text and conversion back to a native
 * value.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;
import java.util.List;

public class t0_2 extends e0_2 {
    public final Class c;
    public final r0_2 d;

    public t0_2(r0_2 model) {
        super(b0_2.OBJECT);
        this.d = model;
        // model must not be null, because calling getClass() on it throws NullPointerException.
        this.c = model.getClass();
    }

    public t0_2(e realm, NativeRealmAny nativeRealmAny, Class cls) {
        super(b0_2.OBJECT, nativeRealmAny);
        this.c = cls;
        long realmModelRowKey = nativeRealmAny.getRealmModelRowKey();
        List list = Collections.emptyList();
        UncheckedRow row = realm.y().h(cls).r(realmModelRowKey);
        this.d = realm.d.j.m(cls, realm, row, realm.y().e(cls), false, list);
    }

    // Proxy classes report the model class they extend.
    @Override
    public Class c() {
        Class cls = this.c;
        // For example, a proxy class that extends Foo yields Foo, while a plain Foo stays Foo.
        return RealmObjectProxy.class.isAssignableFrom(cls) ? cls.getSuperclass() : cls;
    }

    @Override
    public final Object d(Class cls) {
        return cls.cast(this.d);
    }

    @Override
    public final NativeRealmAny a() {
        r0_2 model = this.d;
        // Only proxy models can become native values; an unmanaged model throws here.
        if (!(model instanceof RealmObjectProxy)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
        return new NativeRealmAny((RealmObjectProxy) RealmObjectProxy.class.cast(model));
    }

    @Override
    public final boolean equals(Object obj) {
        r0_2 model;
        return obj != null && getClass().equals(obj.getClass()) && ((model = this.d) == null ? ((t0_2) obj).d == null : model.equals(((t0_2) obj).d));
    }

    @Override
    public final int hashCode() {
        return this.d.hashCode();
    }

    @Override
    public final String toString() {
        return this.d.toString();
    }
}
