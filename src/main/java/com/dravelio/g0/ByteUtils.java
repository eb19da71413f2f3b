package com.dravelio.g0;

import java.nio.charset.Charset;

/**
 * Byte helpers of the ring protocol. Multi-byte fields go low byte first (GoalsParser, TempParser,
 * HrvParser): intToBytes gives two bytes, longToBytes four.
 */
public class ByteUtils {

    private ByteUtils() {
    }

    public static boolean isEmpty(byte[] value) {
        return value == null || value.length == 0;
    }

    public static int toUnsignedInt(byte b) {
        return b & 0xFF;
    }

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /** High byte first in the arguments: combineBytes(value[i + 1], value[i]). */
    public static int combineBytes(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int bytesToInt(byte high, byte low) {
        return combineBytes(high, low);
    }

    /** Unsigned value of up to four bytes, low byte first. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** Four bytes, low byte first, as a signed 32-bit value. */
    public static int bytesToInt32(byte[] bytes) {
        return bytesToInt(bytes);
    }

    public static int bytesToIntValue(byte[] bytes) {
        return bytesToInt(bytes);
    }

    /** Four bytes, low byte first, holding an IEEE 754 float. */
    public static float bytesToValue(byte[] bytes) {
        return Float.intBitsToFloat(bytesToInt(bytes));
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static byte[] longToBytes(long value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** The string's bytes cut to at most maxLength; null for a null or empty string. */
    public static byte[] stringToBytes(String value, int maxLength, Charset charset) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        byte[] bytes = value.getBytes(charset);
        if (bytes.length <= maxLength) {
            return bytes;
        }
        byte[] cut = new byte[maxLength];
        System.arraycopy(bytes, 0, cut, 0, maxLength);
        return cut;
    }

    /** The bytes as UTF-8 text, up to the first zero byte; "" for null. */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, java.nio.charset.StandardCharsets.UTF_8);
    }
}
