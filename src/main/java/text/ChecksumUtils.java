package text;

/**
 * Starts the builders of error messages: the fixed text first, the caller appends the details.
 */
public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }
}
