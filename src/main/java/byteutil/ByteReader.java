package byteutil;

/**
 * Reads the unsigned little-endian fields of the SiFli (lordanix) DFU messages: a message starts with
 * its type and length (two bytes each), then the result (two bytes) and the fields of its type.
 */
public final class ByteReader {
    /** The byte offset of the 32-bit field (image count or packet index) in a DFU response. */
    public static final int COUNT_OFFSET = 8;

    private ByteReader() {
    }

    /** The unsigned 16-bit value at offset. */
    public static int readUint16(byte[] data, int offset) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8;
    }

    /** The 32-bit value at offset. */
    public static int readUint32(byte[] data, int offset) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16
                | (data[offset + 3] & 0xff) << 24;
    }

    /** The 32-bit field of a DFU response (at COUNT_OFFSET, after the result and the mode bytes). */
    public static int readUint32(byte[] data) {
        return readUint32(data, COUNT_OFFSET);
    }
}
