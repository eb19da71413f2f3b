package dial;

/**
 * Little-endian field readers of the watch-face (dial) file layout that talmelor.DialImageWriter
 * parses; the layout is little-endian like the checksum the writer stores (low byte first). The
 * checksum of the other file variant (updateChecksum) is not shown in the tree: it is written the way
 * the writer shows for its own variant.
 */
public final class DialBytes {
    private DialBytes() {
    }

    /** The unsigned 16-bit value at offset. */
    public static int readUInt16(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8;
    }

    /** The unsigned 32-bit value at offset. */
    public static long readUInt32(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFFL) | (bytes[offset + 1] & 0xFFL) << 8
                | (bytes[offset + 2] & 0xFFL) << 16 | (bytes[offset + 3] & 0xFFL) << 24;
    }

    /**
     * Stores the file's checksum: CRC-16 (polynomial 0x8005, initial 0) over every byte after the
     * first 1024, its low 16 bits at offset 0x10, low byte first.
     */
    public static void updateChecksum(java.io.RandomAccessFile raf) throws java.io.IOException {
        long len = raf.length();
        if (len <= 0x400) {
            return;
        }
        byte[] content = new byte[(int) (len - 0x400)];
        raf.seek(0x400);
        raf.readFully(content, 0, content.length);
        int crc16 = 0;
        for (byte value : content) {
            crc16 ^= (value & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                boolean top = (crc16 & 0x8000) != 0;
                crc16 <<= 1;
                if (top) {
                    crc16 ^= 0x8005;
                }
            }
        }
        raf.seek(0x10);
        raf.write(new byte[]{(byte) (crc16 & 0xFF), (byte) (crc16 >> 8 & 0xFF)});
    }
}
