// Stand-in for Realm Kotlin's native interop: the allocation of value arrays (new_valueArray).
package io.realm.kotlin.internal.interop;

public final class n0_2 {
    /** The realmc entry object (its INSTANCE). */
    public static final n0_2 a = new n0_2();

    private n0_2() {
    }

    /** A value array of size slots; the returned value is its start. */
    public static realm_value_t b(int size) {
        realm_value_t start = new realm_value_t();
        start.array = new realm_value_t[size];
        return start;
    }
}
