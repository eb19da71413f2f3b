// Misfiled obfuscated name that the decompiled code calls: Kotlin's collection extension functions
// (CollectionsKt) where no library call fits the caller as it stands: toMutableList declared as an
// ArrayList, joinToString through a default mask, maxOrNull / minOrNull on a raw list. Only the
// members the app calls.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    /** toMutableList */
    public static ArrayList P0(Collection collection) {
        return new ArrayList(collection);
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
}
