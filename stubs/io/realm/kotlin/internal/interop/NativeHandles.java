// Stand-in for Realm Kotlin's native interop (io.realm.kotlin.internal.interop), under the names the
// app's minified code uses. There is no native core here: a "pointer" is a handle into this table of
// JVM objects (stored objects, values, value arrays, change sets), and a column key is the index of
// a stored field. Only the members that the app calls.
package io.realm.kotlin.internal.interop;

import java.util.HashMap;
import java.util.Map;

public final class NativeHandles {
    private static final Map<Long, Object> TABLE = new HashMap<>();
    private static long next = 1;

    private NativeHandles() {
    }

    public static synchronized long put(Object value) {
        long handle = next++;
        TABLE.put(handle, value);
        return handle;
    }

    public static synchronized Object get(long handle) {
        Object value = TABLE.get(handle);
        if (value == null) {
            throw new IllegalStateException("No native object at " + handle);
        }
        return value;
    }

    public static synchronized void free(long handle) {
        TABLE.remove(handle);
    }
}
