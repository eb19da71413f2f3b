package enums;

/**
 * Enum helpers of the shrunk code, where an enum constant is kept as its ordinal + 1 (1 for the
 * first constant): ordinal turns such a value back into the ordinal, e.g. 2 gives 1.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int ordinal(int value) {
        if (value <= 0) {
            throw new IllegalArgumentException("not an enum value: " + value);
        }
        return value - 1;
    }
}
