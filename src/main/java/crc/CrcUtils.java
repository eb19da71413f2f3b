package crc;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * CRC-32 (the zip polynomial, reflected) of the keepfit watch protocol.
 */
public final class CrcUtils {

    private static final int[] TABLE = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
            }
            TABLE[n] = c;
        }
    }

    private CrcUtils() {
    }

    /**
     * Runs the CRC register from seed over the UTF-8 bytes of text, without the final inversion,
     * so results chain: compute(compute(-1, a), b) covers a then b. A null text leaves seed as is.
     */
    public static int compute(int seed, String text) {
        int crc = seed;
        if (text != null) {
            for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
                crc = TABLE[(crc ^ b) & 0xFF] ^ (crc >>> 8);
            }
        }
        return crc;
    }

    /** Standard CRC-32 of the low bytes of the given values (one byte each). */
    public static long calcCrc(long[] values) {
        CRC32 crc32 = new CRC32();
        for (long v : values) {
            crc32.update((int) (v & 0xFF));
        }
        return crc32.getValue();
    }
}
