// Stand-in for Realm Kotlin's native interop: PropertyKey (a column key, under the minified name the
// app's property accessors use); a(key, other) says whether key is other's key.
package io.realm.kotlin.internal.interop;

public final class r_2 {
    public final long a;

    public r_2(long key) {
        this.a = key;
    }

    public static boolean a(long key, r_2 other) {
        return other != null && key == other.a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
