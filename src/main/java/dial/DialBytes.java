package dial;

/**
 * Little-endian field readers of the watch-face (dial) file layout that talmelor.DialImageWriter
 * parses; the layout is little-endian like the checksum the writer stores (low byte first). The
 * other checksum variant the writer calls (updateChecksum) is not in the tree.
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
}
