// Stand-in for Realm Java's RealmAny under the minified name the app's merged code uses: one value of
// any Realm type. a() hands out its native pointer, here a handle (see
// io.realm.kotlin.internal.interop.NativeHandles). Only the members that the app calls.
// Joined with the tree's io/realm/c0_2.java (a second copy written against Realm's native RealmAny,
// which cannot run here): its b(Date) factory and its value equality are carried here.
package io.realm;

import io.realm.kotlin.internal.interop.NativeHandles;

import java.util.Date;
import java.util.Objects;

public final class c0_2 {
    public final Object value;

    public c0_2(Object value) {
        this.value = value;
    }

    /** A RealmAny holding date (a null date makes the null RealmAny). */
    public static c0_2 b(Date date) {
        return new c0_2(date);
    }

    public long a() {
        return NativeHandles.put(this);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof c0_2 && Objects.equals(value, ((c0_2) o).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
