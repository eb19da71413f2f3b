package qq;

/** Number text helpers of the Evmero origin-data reader (temperatures in tenths of a degree). */
public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    /** The value of a decimal text rounded to one decimal place; 0 when it is not a number. */
    public static float parseFloatValue(String text) {
        try {
            return Math.round(Float.parseFloat(text.trim()) * 10f) / 10f;
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
