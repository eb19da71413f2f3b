// Misfiled obfuscated name that the decompiled code calls: the app's outlined helpers (hash-code
// steps of its data classes, string building, formatting and log lines) under one name. Only the
// members the app calls.
package androidx.datastore.preferences.protobuf;

import android.util.Log;
import java.util.Arrays;
import java.util.Objects;

public final class a_2 {
    private static final String TAG = "a_2";

    private a_2() {
    }

    /** One hash-code step: (hash + value) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One hash-code step for a long. */
    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hash-code step for a string, 0 for null. */
    public static int e(String value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** One hash-code step for an object, 0 for null. */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** String.format of the first count arguments. */
    public static String t(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** Appends three parts and returns the whole text. */
    public static String o(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** Appends two parts and returns the whole text. */
    public static String r(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends a label, a value and a label. */
    public static StringBuilder B(StringBuilder builder, String label, Object value, String nextLabel) {
        return builder.append(label).append(value).append(nextLabel);
    }

    /** Appends a value, a label, a value and a label. */
    public static StringBuilder C(StringBuilder builder, Object firstValue, String label, Object secondValue, String nextLabel) {
        return builder.append(firstValue).append(label).append(secondValue).append(nextLabel);
    }

    /** Logs the builder's text with the end appended. */
    public static String A(StringBuilder builder, Object end) {
        String text = builder.append(end).toString();
        Log.d(TAG, text);
        return text;
    }

    /** Logs the prefix and the value under the tag. */
    public static void D(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    /** Logs the prefix and the value under the tag. */
    public static void w(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }

    /** Logs the prefix and the message. */
    public static void x(String prefix, String message) {
        Log.d(TAG, prefix + message);
    }

    /** Logs the builder's text with the value appended, under the tag. */
    public static void z(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
