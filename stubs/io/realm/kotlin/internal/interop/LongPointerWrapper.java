// Stand-in for Realm Kotlin's native interop: a pointer held as its handle (see NativeHandles).
package io.realm.kotlin.internal.interop;

public class LongPointerWrapper implements NativePointer {
    public final long ptr;

    public LongPointerWrapper(long ptr) {
        this.ptr = ptr;
    }

    /** Wraps a JVM object (a stored object or a change set) so that native calls can reach it. */
    public static LongPointerWrapper of(Object target) {
        return new LongPointerWrapper(NativeHandles.put(target));
    }
}
