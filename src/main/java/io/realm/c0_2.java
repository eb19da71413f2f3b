/*
 * Wraps an e0_2 row and hands out its native RealmAny pointer, creating the native value on first
 * use. Method b builds an r_2 row for a null Date and a g_2 row otherwise, while equals, hashCode
 * and toString defer to the row.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

/**
 * Wraps a value that is backed by a native RealmAny.
 */
public final class c0_2 {

    public final e0_2 a;

    public c0_2(e0_2 row) {
        this.a = row;
    }

    public static c0_2 b(Date date) {
        e0_2 row = (date == null) ? new r_2() : new g_2(date);
        return new c0_2(row);
    }

    // Lazily creates the native value under the row's lock
    public long a() {
        e0_2 row = this.a;
        NativeRealmAny nativeValue;
        // Holding the row's lock while checking and filling row.a keeps concurrent callers from
        // each creating their own native value.
        synchronized (row) {
            if (row.a == null) {
                row.a = row.a();
            }
            nativeValue = row.a;
        }
        return nativeValue.getNativePtr();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof c0_2)) {
            return false;
        }

        c0_2 otherRealmAny = (c0_2) o;

        return this.a.equals(otherRealmAny.a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
