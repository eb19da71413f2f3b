package app.packet;

import java.nio.ByteOrder;

/**
 * Reads the fields of the watch-face replies of the zh serial transport: the command byte at 0, the
 * status as a little-endian 16-bit value at 2, the packet index at 4.
 */
public final class PacketParser {
    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;

    private PacketParser() {
    }

    /** The unsigned little-endian 16-bit value at offset. */
    public static int parseShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    /** The reply's status: 0 means accepted. */
    public static int parseStatus(byte[] data) {
        return parseShort(data, 2);
    }

    /** The index of the data packet that a data reply answers. */
    public static int parseIndex(byte[] data) {
        return parseShort(data, 4);
    }
}
