// Misfiled obfuscated name that the decompiled code calls: Kotlin's compareValues and readBytes
// and RxJava's ObjectHelper checks under one name. Only the members the app calls, delegating to
// the libraries.
package com.google.android.play.core.appupdate;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;

public final class c {
    private c() {
    }

    /** compareValues */
    public static <T extends Comparable<?>> int f(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** ObjectHelper.equals */
    public static boolean m(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** File.readBytes */
    public static byte[] x(File file) throws IOException {
        return FilesKt.readBytes(file);
    }

    /** ObjectHelper.requireNonNull */
    public static <T> T y(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
