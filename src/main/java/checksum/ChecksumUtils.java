package checksum;

import java.util.zip.CRC32;

/** Checksums of the FunDo OTA frames. */
public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    /** The CRC-32 of data as four little-endian bytes. */
    public static byte[] crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data, 0, data.length);
        long value = crc.getValue();
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
