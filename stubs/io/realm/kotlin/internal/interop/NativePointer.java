// Stand-in for Realm Kotlin's native interop: a pointer to a native object (see NativeHandles).
package io.realm.kotlin.internal.interop;

public interface NativePointer {
}
