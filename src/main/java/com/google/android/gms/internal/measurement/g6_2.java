// Misfiled obfuscated name that the decompiled code calls: RxAndroid's main-thread scheduler and
// Kotlin's setOf and until under one name. Only the members the app calls whose work is known,
// delegating to the libraries.
package com.google.android.gms.internal.measurement;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class g6_2 {
    private g6_2() {
    }

    /** AndroidSchedulers.mainThread */
    public static Scheduler B() {
        return AndroidSchedulers.mainThread();
    }

    /** setOf one element */
    public static <T> Set<T> N(T element) {
        return SetsKt.setOf(element);
    }

    /** until */
    public static IntRange a0(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }
}
