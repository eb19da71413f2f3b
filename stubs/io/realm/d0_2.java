// Stand-in for Realm Java's list-item setter under the minified name the app's merged code uses:
// its kind says which builder call adds an item. Only the members that the app calls.
// The tree's io/realm/d0_2.java is a second copy (its merged createLazyClassScope needs kotlin-reflect's
// minified descriptors, which cannot be declared in a kotlin package); joined with it (a second copy written against Realm's native object
// builder, which cannot run here): its kind rule and its addItem / appendDictionaryEntry are carried
// here, adding to the JVM list or map behind the handle (see NativeHandles): kinds 2 to 5 and 0 add
// dictionary entries (0: a RealmAny's value), the others list items as they are.
package io.realm;

import io.realm.kotlin.internal.interop.NativeHandles;

import java.util.List;
import java.util.Map;

public final class d0_2 {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    /** Kinds 12 to 29 are kept as given, anything else becomes 11; the second argument is not read. */
    public d0_2(int kind, int ignored) {
        this.kind = kind >= 12 && kind <= 29 ? kind : 11;
    }

    @SuppressWarnings("unchecked")
    public void appendDictionaryEntry(long nativePtr, Map.Entry entry) {
        Map<Object, Object> map = (Map<Object, Object>) NativeHandles.get(nativePtr);
        Object value = entry.getValue();
        if (kind == 0 && value instanceof c0_2) {
            value = ((c0_2) value).a.d(Object.class);
        }
        map.put(entry.getKey(), value);
    }

    @SuppressWarnings("unchecked")
    public void addItem(long nativePtr, Object item) {
        if (kind >= 2 && kind <= 5) {
            appendDictionaryEntry(nativePtr, (Map.Entry) item);
            return;
        }
        List<Object> list = (List<Object>) NativeHandles.get(nativePtr);
        list.add(item instanceof c0_2 ? ((c0_2) item).a.d(Object.class) : item);
    }
}
