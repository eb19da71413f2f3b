// Stand-in for Realm Kotlin's native interop: realm_value_t, one value crossing the native boundary
// (the value itself here, reached through its handle; see NativeHandles).
package io.realm.kotlin.internal.interop;

public class realm_value_t {
    final long handle;
    Object value;
    /** Set when this value is the start of a value array (n0_2.b). */
    realm_value_t[] array;

    public realm_value_t() {
        handle = NativeHandles.put(this);
    }

    /** The value that a native call handed back at cPtr. */
    public realm_value_t(long cPtr, boolean cMemoryOwn) {
        realm_value_t source = (realm_value_t) NativeHandles.get(cPtr);
        handle = NativeHandles.put(this);
        value = source.value;
    }

    realm_value_t(Object value) {
        this();
        this.value = value;
    }

    /** getCPtr: the handle that native calls take. */
    public static long b(realm_value_t v) {
        return v == null ? 0 : v.handle;
    }

    /** get_string */
    public String h() {
        return (String) value;
    }

    /** get_integer */
    public int i() {
        return ((Number) value).intValue();
    }

    /** get_binary */
    public realm_binary_t g() {
        return new realm_binary_t((byte[]) value);
    }
}
