package codec;

import java.nio.charset.StandardCharsets;

/**
 * Length and text fields of the Evmero tag-length-value frames (world clocks, contacts): lengths
 * are two bytes, low byte first, and texts are UTF-8.
 */
public final class ByteStringCodec {

    /** Largest field, in bytes, that the instance readers take, and the value an empty field reads as. */
    public final int maxBytes;
    public final int emptyValue;

    public ByteStringCodec(int maxBytes, int emptyValue) {
        this.maxBytes = maxBytes;
        this.emptyValue = emptyValue;
    }

    /**
     * A number field of a TLV frame: its bytes, low byte first (one to four bytes; a longer field
     * keeps its low four). An empty or null field reads as emptyValue.
     */
    public int readInt(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return emptyValue;
        }
        int n = Math.min(Math.min(bytes.length, 4), maxBytes);
        int value = 0;
        for (int i = n - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public int bytesToInt(byte[] bytes) {
        return readInt(bytes);
    }

    /** Unsigned 16-bit value of a low and a high byte, in frame order. */
    public static int toInt(byte low, byte high) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int toLength(byte low, byte high) {
        return toInt(low, high);
    }

    /** UTF-8 text of a field, with trailing zero padding left out. */
    public static String readString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        int end = bytes.length;
        while (end > 0 && bytes[end - 1] == 0) {
            end--;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] bytes) {
        return readString(bytes);
    }
}
