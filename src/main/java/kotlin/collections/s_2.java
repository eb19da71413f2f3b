// Misfiled obfuscated name that the decompiled code calls: Kotlin's collectionSizeOrDefault
// (CollectionsKt). Only the member the app calls.
package kotlin.collections;

import java.util.Collection;

public final class s_2 {
    private s_2() {
    }

    /** collectionSizeOrDefault */
    public static int N(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
