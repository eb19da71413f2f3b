package outlined;

import android.util.Log;

/** String-building helpers that R8 outlined from the BLE code's log lines. */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** first + value + last, as a builder for more appends. */
    public static StringBuilder builderOf(String first, int value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }

    /** Appends value and logs the text as an error under tag. */
    public static void logAppended(StringBuilder builder, long value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    /** Appends value and last and returns the text. */
    public static String appendAndBuild(StringBuilder builder, long value, String last) {
        return builder.append(value).append(last).toString();
    }

    /** prefix + value. */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
