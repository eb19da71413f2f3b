// Misfiled obfuscated name that the decompiled code calls: Kotlin's collection and array helpers
// (CollectionsKt, ArraysKt). Only the members the app calls, delegating to the Kotlin standard
// library.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class t4_2 {
    private t4_2() {
    }

    /** throwIndexOverflow */
    public static void H() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** plus of two byte arrays */
    public static byte[] g(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf one element */
    public static <T> List<T> w(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> x(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** arrayListOf */
    @SafeVarargs
    public static <T> ArrayList<T> z(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
