package text;

/**
 * String building steps the compiler split out of log and label code: each starts a builder with
 * its parts in order and hands it back for the caller to go on appending.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder withDouble(String prefix, double value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Pads the builder on the left with fill until it is length characters long. */
    public static String appendIntChar(StringBuilder builder, int length, char fill) {
        while (builder.length() < length) {
            builder.insert(0, fill);
        }
        return builder.toString();
    }
}
