// Misfiled obfuscated name that the decompiled code calls: outlined log-line helpers (a prefix or
// a builder with the throwable's message appended). Only the members the app calls.
package fk;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "a_2";

    private a_2() {
    }

    /** Logs the prefix followed by the throwable. */
    public static void m(String prefix, Throwable e) {
        Log.e(TAG, prefix + e, e);
    }

    /** Logs the builder's text with the throwable's message appended, under the tag. */
    public static void p(Throwable e, StringBuilder builder, String tag) {
        Log.e(tag, builder.append(e.getMessage()).toString());
    }
}
