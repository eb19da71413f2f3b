// Misfiled obfuscated name that the decompiled code calls: Kotlin's collection extension functions
// (CollectionsKt). Only the members the app calls, delegating to the Kotlin standard library.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    /** singleOrNull */
    public static Object B0(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    /** shuffled */
    public static List E0(Iterable iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    /** sortedWith */
    public static List F0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** sum of the int elements */
    public static int G0(Iterable<? extends Number> iterable) {
        int sum = 0;
        for (Number number : iterable) {
            sum += number.intValue();
        }
        return sum;
    }

    /** take */
    public static List J0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toByteArray */
    public static byte[] K0(Collection<Byte> collection) {
        return CollectionsKt.toByteArray(collection);
    }

    /** toIntArray */
    public static int[] N0(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** toList, as a mutable list (callers cast it to MutableList, also when it is empty) */
    public static List O0(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** toMutableList */
    public static ArrayList P0(Collection collection) {
        return new ArrayList(collection);
    }

    /** toSet */
    public static Set R0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toSet */
    public static Set S0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toSet */
    public static Set T0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** average of the int elements */
    public static double Y(Iterable<? extends Number> iterable) {
        double sum = 0.0;
        int count = 0;
        for (Number number : iterable) {
            sum += number.intValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    /** filterNotNull */
    public static List a0(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** distinct */
    public static List b0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** filterNotNull */
    public static List e0(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** first */
    public static Object g0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object i0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull, index first */
    public static Object j0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with the default arguments whose bits are set in mask */
    public static String m0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last */
    public static Object o0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object p0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** maxOrNull */
    public static Comparable q0(Iterable<? extends Comparable> iterable) {
        Comparable max = null;
        for (Comparable each : iterable) {
            if (max == null || each.compareTo(max) > 0) {
                max = each;
            }
        }
        return max;
    }

    /** minOrNull */
    public static Comparable s0(Iterable<? extends Comparable> iterable) {
        Comparable min = null;
        for (Comparable each : iterable) {
            if (min == null || each.compareTo(min) < 0) {
                min = each;
            }
        }
        return min;
    }

    /** plus */
    public static List w0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
