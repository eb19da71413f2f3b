package androidx.constraintlayout.core;

/**
 * The string-building helper that the minified code calls (outlined string concatenation): a
 * builder holding the given parts in order, for the caller to append more to.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder newBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
