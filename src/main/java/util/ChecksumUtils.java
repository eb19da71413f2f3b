package util;

/**
 * Number helpers of the Evmero readers: toFloat reads a value the readers first format as text
 * (a temperature in tenths of a degree divided by ten).
 */
public final class ChecksumUtils {

    private ChecksumUtils() {
    }

    /** The text as a float; 0 when it is no number. */
    public static float toFloat(String text) {
        if (text == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
