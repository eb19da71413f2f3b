package codec;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Byte helpers of the Evmero frame handlers. Multi-byte values of the frames are little-endian:
 * the handlers pass the high byte first to the two-byte readers ({@code bytesToInt(value[4],
 * value[3])}) and store {@code intToBytes(v)[0]} at the lower index. The dump helpers (dumpBytes,
 * logBytes, record ...) only render a frame for the log and never change it.
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    /** Unsigned 16-bit value of a high and a low byte. */
    public static int bytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int combine(byte high, byte low) {
        return bytesToInt(high, low);
    }

    public static int combineBytes(byte high, byte low) {
        return bytesToInt(high, low);
    }

    public static int toInt(byte high, byte low) {
        return bytesToInt(high, low);
    }

    public static int toUint16(byte high, byte low) {
        return bytesToInt(high, low);
    }

    public static int twoBytesToInt(byte high, byte low) {
        return bytesToInt(high, low);
    }

    /** The value as four bytes, lowest first; frames use the first two for 16-bit fields. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** A 16-bit value as two bytes, lowest first. */
    public static byte[] splitToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /** A 16-bit sample as two bytes, lowest first (the sleep curve's expanded points). */
    public static byte[] encodeBits(int value) {
        return splitToBytes(value);
    }

    /** A block length as four bytes, lowest first. */
    public static byte[] encodeLength(int value) {
        return intToBytes(value);
    }

    /** Each byte as two upper-case hex digits. */
    public static String[] toHexStrings(byte[] bytes) {
        if (bytes == null) {
            return new String[0];
        }
        String[] values = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = String.format(Locale.US, "%02X", bytes[i] & 0xFF);
        }
        return values;
    }

    public static String[] toHexArray(byte[] bytes) {
        return toHexStrings(bytes);
    }

    /** Each byte as an unsigned int. */
    public static int[] toIntArray(byte[] bytes) {
        if (bytes == null) {
            return new int[0];
        }
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i] & 0xFF;
        }
        return values;
    }

    public static int[] toUnsignedInts(byte[] bytes) {
        return toIntArray(bytes);
    }

    public static int[] encode(byte[] bytes) {
        return toIntArray(bytes);
    }

    /** The unsigned byte values of a frame, as the header reader logs them. */
    public static int[] parseFields(byte[] bytes) {
        return toIntArray(bytes);
    }

    /** Hex pairs separated by spaces, for logs. */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return String.join(" ", toHexStrings(bytes));
    }

    public static String bytesToHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String toHexForShow(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String formatBytes(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String dumpBytes(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String logBytes(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String record(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String decode(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String verify(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String flipBytes(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String unscramble(byte[] bytes) {
        return toHexString(bytes);
    }

    /**
     * The text cut to at most maxBytes bytes of UTF-8, never inside a character (the watch's name
     * and number fields are 20 and 22 bytes); null stays null.
     */
    public static String truncate(String text, int maxBytes) {
        if (text == null) {
            return null;
        }
        if (text.getBytes(StandardCharsets.UTF_8).length <= maxBytes) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int used = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            int n = ch.getBytes(StandardCharsets.UTF_8).length;
            if (used + n > maxBytes) {
                break;
            }
            sb.append(ch);
            used += n;
            i += Character.charCount(cp);
        }
        return sb.toString();
    }
}
