package com.evmero.protocol.util;

import java.util.Locale;

/**
 * Byte helpers of the watch protocol, as the command handlers use them: single bytes of a 16-bit
 * value (loUint16/hiUint16), each byte as an unsigned int or as a two-digit hex string (the
 * handlers join such strings and parse them with radix 16), and an int as four bytes, high byte
 * first (the handlers take [3] as the lowest byte).
 */
public class VpBleByteUtil {

    private VpBleByteUtil() {
    }

    public static byte loUint16(int value) {
        return (byte) (value & 0xFF);
    }

    public static byte hiUint16(int value) {
        return (byte) ((value >> 8) & 0xFF);
    }

    public static int twoByteToUnsignedInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static int[] byte2HexToIntArr(byte[] bytes) {
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i] & 0xFF;
        }
        return values;
    }

    public static String[] byte2HexToStrArr(byte[] bytes) {
        String[] values = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = String.format(Locale.US, "%02X", bytes[i] & 0xFF);
        }
        return values;
    }

    /** The bytes as hex pairs separated by spaces, for logs. */
    public static String byte2HexForShow(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return String.join(" ", byte2HexToStrArr(bytes));
    }

    public static int hexStrToInt(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /** Hex digits, two per byte ("2024" gives 0x20 0x24). */
    public static byte[] HexStringToBinary(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** A hex string cut into two-digit words. */
    public static String[] spilt2word(String hex) {
        String[] words = new String[hex.length() / 2];
        for (int i = 0; i < words.length; i++) {
            words[i] = hex.substring(i * 2, i * 2 + 2);
        }
        return words;
    }

    /** The values joined by commas; stringToIntArr reads them back. */
    public static String intArrtoString(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    public static int[] stringToIntArr(String text) {
        if (text == null || text.isEmpty()) {
            return new int[0];
        }
        String[] parts = text.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }
}
