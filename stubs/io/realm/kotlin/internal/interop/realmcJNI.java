// Stand-in for Realm Kotlin's native interop: the JNI entry points that the app calls, working on
// the JVM objects behind the handles (see NativeHandles). A column key is the index of the field in
// the object's stored fields (io.realm.kotlin.internal.StandInStore).
package io.realm.kotlin.internal.interop;

import io.realm.kotlin.internal.StandInStore;

import java.lang.reflect.Field;
import java.util.List;

public final class realmcJNI {
    private realmcJNI() {
    }

    public static boolean realm_get_value(long objectPtr, long columnKey, long valuePtr, realm_value_t value) {
        Object target = NativeHandles.get(objectPtr);
        Field field = StandInStore.INSTANCE.fields(target.getClass()).get((int) columnKey);
        try {
            value.value = field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Whether the two pointers reach the same object (a list compared with itself). */
    public static boolean realm_equals(long ptr1, long ptr2) {
        return NativeHandles.get(ptr1) == NativeHandles.get(ptr2);
    }

    /** Writes value into the field of column columnKey of the object at objectPtr. */
    public static void realm_set_value(long objectPtr, long columnKey, long valuePtr, realm_value_t value, boolean isDefault) {
        Object target = NativeHandles.get(objectPtr);
        Field field = StandInStore.INSTANCE.fields(target.getClass()).get((int) columnKey);
        try {
            field.set(target, value.value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void realm_dictionary_get_changes(long changesPtr, long[] deletions, long[] insertions,
            long[] modifications, boolean[] collectionWasDeleted) {
        DictionaryChanges changes = (DictionaryChanges) NativeHandles.get(changesPtr);
        deletions[0] = changes.deletions.size();
        insertions[0] = changes.insertions.size();
        modifications[0] = changes.modifications.size();
        collectionWasDeleted[0] = changes.collectionWasDeleted;
    }

    public static void realm_dictionary_get_changed_keys(long changesPtr, long deletionsPtr, realm_value_t deletions,
            long[] deletionCount, long insertionsPtr, realm_value_t insertions, long[] insertionCount,
            long modificationsPtr, realm_value_t modifications, long[] modificationCount, boolean[] collectionWasDeleted) {
        DictionaryChanges changes = (DictionaryChanges) NativeHandles.get(changesPtr);
        deletionCount[0] = fill(changes.deletions, deletions);
        insertionCount[0] = fill(changes.insertions, insertions);
        modificationCount[0] = fill(changes.modifications, modifications);
        collectionWasDeleted[0] = changes.collectionWasDeleted;
    }

    private static int fill(List<String> keys, realm_value_t array) {
        int n = Math.min(keys.size(), array.array.length);
        for (int i = 0; i < n; i++) {
            array.array[i] = new realm_value_t(keys.get(i));
        }
        return n;
    }

    public static long valueArray_getitem(long arrayPtr, realm_value_t array, int index) {
        return realm_value_t.b(array.array[index]);
    }

    public static void delete_valueArray(long arrayPtr, realm_value_t array) {
        for (realm_value_t item : array.array) {
            if (item != null) {
                NativeHandles.free(item.handle);
            }
        }
        NativeHandles.free(arrayPtr);
    }
}
