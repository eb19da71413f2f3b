package util;

/**
 * Helpers for the int-coded enums of the decompiled code: the 1-based codes of an enum with n
 * constants (1, 2, ... n), and equality and hashing of one code.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** {1, 2, ... count}. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static int[] ordinals(int count) {
        return values(count);
    }

    /** The date-format codes 1..count that MapTrackUtils.formatDate takes. */
    public static int[] getTimeFormats(int count) {
        return values(count);
    }

    public static boolean intEquals(int a, int b) {
        return a == b;
    }

    public static int intHash(int code) {
        return Integer.hashCode(code);
    }

    /** The hash of one code (intHash, under the name the DFU state classes call). */
    public static int hashOf(int code) {
        return intHash(code);
    }

    /** {1, 2, ... count} (values, under the name the DFU mappings call). */
    public static int[] newArray(int count) {
        return values(count);
    }
}
