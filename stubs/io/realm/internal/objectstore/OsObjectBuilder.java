// Stand-in for Realm Java's OsObjectBuilder: the native calls that fill an object's list fields,
// here on the JVM list behind the list's handle (see io.realm.kotlin.internal.interop.NativeHandles).
// Only the members that the app calls.
package io.realm.internal.objectstore;

import io.realm.internal.core.NativeRealmAny;
import io.realm.kotlin.internal.interop.NativeHandles;

import java.util.List;

public final class OsObjectBuilder {
    private OsObjectBuilder() {
    }

    @SuppressWarnings("unchecked")
    public static void nativeAddRealmAnyListItem(long listPtr, long realmAnyPtr) {
        List<Object> list = (List<Object>) NativeHandles.get(listPtr);
        list.add(((NativeRealmAny) NativeHandles.get(realmAnyPtr)).value);
    }
}
