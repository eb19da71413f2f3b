package uf;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Byte helpers of the watch protocol handler: big-endian reads (the "Reversed" forms read
 * little-endian), hex and bit strings, and the two packet checksums.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** Big-endian unsigned value of up to 8 bytes. */
    private static long readBE(byte[] bytes) {
        long v = 0;
        if (bytes == null) {
            return 0;
        }
        for (byte b : bytes) {
            v = (v << 8) | (b & 0xFF);
        }
        return v;
    }

    public static int toInt(byte[] bytes) {
        return (int) readBE(bytes);
    }

    public static int toInt32(byte[] bytes) {
        return (int) readBE(bytes);
    }

    public static int toIntValue(byte[] bytes) {
        return (int) readBE(bytes);
    }

    public static long toLong(byte[] bytes) {
        return readBE(bytes);
    }

    public static long toLongValue(byte[] bytes) {
        return readBE(bytes);
    }

    /** Little-endian value of up to 4 bytes. */
    public static int toIntReversed(byte[] bytes) {
        int v = 0;
        if (bytes == null) {
            return 0;
        }
        for (int i = bytes.length - 1; i >= 0; i--) {
            v = (v << 8) | (bytes[i] & 0xFF);
        }
        return v;
    }

    /** IEEE 754 float of 4 big-endian bytes. */
    public static float toFloat(byte[] bytes) {
        return Float.intBitsToFloat((int) readBE(bytes));
    }

    public static float bytesToFloat(byte[] bytes) {
        return toFloat(bytes);
    }

    /** A coordinate sent as a 4-byte big-endian float. */
    public static double toDouble(byte[] bytes) {
        return toFloat(bytes);
    }

    /** UTF-8 text, stopping at the first zero byte. */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static String toSpacedHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The 8 bits of a byte, most significant first. */
    public static String toBitString(byte b) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 7; i >= 0; i--) {
            sb.append((b >> i) & 1);
        }
        return sb.toString();
    }

    /** A hex string as its bits, four per hex digit (leading zeros kept). */
    public static String hexToDecimal(String hex) {
        StringBuilder sb = new StringBuilder();
        if (hex == null) {
            return "";
        }
        for (int i = 0; i < hex.length(); i++) {
            int d = Character.digit(hex.charAt(i), 16);
            if (d < 0) {
                continue;
            }
            for (int k = 3; k >= 0; k--) {
                sb.append((d >> k) & 1);
            }
        }
        return sb.toString();
    }

    /** The character whose code the text holds ("43" is "+"); other text is returned as is. */
    public static String normalizePrefix(String code) {
        try {
            return String.valueOf((char) Integer.parseInt(code.trim()));
        } catch (RuntimeException e) {
            return code;
        }
    }

    /** Low byte of the sum of all bytes. */
    public static int sumChecksum(byte[] data) {
        int sum = 0;
        if (data != null) {
            for (byte b : data) {
                sum += b & 0xFF;
            }
        }
        return sum & 0xFF;
    }

    /** XOR of all bytes. */
    public static int xorChecksum(byte[] data) {
        int x = 0;
        if (data != null) {
            for (byte b : data) {
                x ^= b & 0xFF;
            }
        }
        return x & 0xFF;
    }
}
