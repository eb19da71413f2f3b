// Misfiled obfuscated name that the decompiled code calls: Kotlin's array extension functions
// (ArraysKt). Only the members the app calls, delegating to the Kotlin standard library.
package kotlin.collections;

import java.util.List;

public final class q_2 {
    private q_2() {
    }

    /** getOrNull, index first */
    public static Object C0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** getOrNull, index first */
    public static Object C0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toList */
    public static List<Byte> P0(byte[] array) {
        return ArraysKt.toList(array);
    }

    /** toList */
    public static List Q0(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** contains, element first */
    public static boolean p0(int element, int[] array) {
        return ArraysKt.contains(array, element);
    }

    /** copyOfRange, range first */
    public static byte[] u0(int fromIndex, int toIndex, byte[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
