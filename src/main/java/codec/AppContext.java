package codec;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Byte helpers of the keepfit watch SDK (BluetoothLeService, WatchCommands, the notification
 * packets): hex text, little-endian ints, byte order reversal, concatenation and UTF-8 cutting.
 */
public final class AppContext {

    private AppContext() {
    }

    /** Two upper-case hex digits. */
    public static String byteToHex(byte b) {
        return String.format(Locale.US, "%02X", b & 0xFF);
    }

    /** The bytes as upper-case hex text, two digits a byte; "" for null. */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }

    /** The same hex text (a scan record's, searched for markers). */
    public static String toText(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /** Hex text to bytes; an odd count of digits takes a leading zero. */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String h = hex.trim();
        if (h.length() % 2 != 0) {
            h = "0" + h;
        }
        byte[] out = new byte[h.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** Four bytes, low byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** The first length bytes in reverse order (big-endian hex bytes to the watch's low-first order). */
    public static byte[] reorderBytes(byte[] bytes, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = bytes[length - 1 - i];
        }
        return out;
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /** The longest start of text whose UTF-8 form fits in maxBytes, never cutting a character. */
    public static String truncate(int maxBytes, String text) {
        if (text == null) {
            return "";
        }
        int bytes = 0;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            int n = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
            if (bytes + n > maxBytes) {
                break;
            }
            bytes += n;
            i += Character.charCount(cp);
        }
        return text.substring(0, i);
    }
}
