package bleutil;

/** Byte helpers of the FunDo OTA frames, whose numbers are little-endian. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The little-endian number in up to four bytes, e.g. {0x10, 0x27, 0, 0} gives 10000. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }
}
