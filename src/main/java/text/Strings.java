package text;

/** Joins a log or path text from its parts, in order. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(StringBuilder builder, Object middle, String suffix) {
        return builder.append(middle).append(suffix).toString();
    }
}
