package util;

import java.nio.charset.StandardCharsets;

/**
 * Byte-array helpers of the BLE code: hex dumps, text to bytes and multi-byte integers read and
 * written in either byte order.
 */
public final class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /** Upper-case hex of every byte, no separator ("" for null). */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static String toHex(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /** Hex bytes separated by single spaces. */
    public static String toHexStringSpaced(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(HEX[(bytes[i] >> 4) & 0xF]).append(HEX[bytes[i] & 0xF]);
        }
        return sb.toString();
    }

    /** A debug dump of the bytes (spaced hex). */
    public static String dump(byte[] bytes) {
        return toHexStringSpaced(bytes);
    }

    /** The bytes read as UTF-8 text. */
    public static String toText(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /** The UTF-8 bytes of the text (empty for null). */
    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** Parses hex digits (spaces, colons and a leading 0x ignored; an odd count gets a leading 0). */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String s = hex.trim();
        if (s.startsWith("0x") || s.startsWith("0X")) {
            s = s.substring(2);
        }
        s = s.replace(" ", "").replace(":", "");
        if ((s.length() & 1) == 1) {
            s = "0" + s;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    public static byte[] hexStringToBytes(String hex) {
        return hexToBytes(hex);
    }

    /** The whole array as an unsigned big-endian integer (at most four bytes used). */
    public static int toInt(byte[] bytes) {
        return bytes == null ? 0 : toInt(bytes, 0, Math.min(bytes.length, 4), false);
    }

    /** {@code length} bytes from {@code offset} as an unsigned integer, little-endian if asked. */
    public static int toInt(byte[] bytes, int offset, int length, boolean littleEndian) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int b = bytes[offset + (littleEndian ? length - 1 - i : i)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /** Writes {@code value} as four bytes at {@code offset}, little-endian if asked. */
    public static void writeInt(byte[] dest, int value, int offset, boolean littleEndian) {
        for (int i = 0; i < 4; i++) {
            int shift = littleEndian ? 8 * i : 8 * (3 - i);
            dest[offset + i] = (byte) (value >>> shift);
        }
    }
}
