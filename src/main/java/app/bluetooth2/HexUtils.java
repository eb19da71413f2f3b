/*
 * Lookup table from a 4-bit value (0 to 15) to its uppercase hex digit, so index 10 gives 'A'.
 */
package app.bluetooth2;

public abstract class HexUtils {
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
}
