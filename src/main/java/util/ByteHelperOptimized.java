package util;

/** Reads an unsigned integer of 1 to 8 bytes from a byte array. */
public final class ByteHelperOptimized {
    private ByteHelperOptimized() {
    }

    /** The unsigned value of length bytes at offset, most significant byte first if bigEndian. */
    public static long readValue(byte[] bytes, int offset, int length, boolean bigEndian) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            int index = bigEndian ? offset + i : offset + length - 1 - i;
            value = (value << 8) | (bytes[index] & 0xFFL);
        }
        return value;
    }
}
