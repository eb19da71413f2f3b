package app.debug;

import java.nio.charset.StandardCharsets;

/** Byte helpers of the ZD watch parsers: hex text for the logs and values, and UTF-8 text. */
public final class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /** The bytes as upper-case hex pairs with no separator ("" for null), e.g. {1, -50} -> "01CE". */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return builder.toString();
    }

    /** The bytes as UTF-8 text ("" for null). */
    public static String toText(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
