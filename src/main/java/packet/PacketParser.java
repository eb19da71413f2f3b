package packet;

/** Tells the FC link's ack frames apart from data chunks (layout in FrameBuilder). */
public final class PacketParser {
    private PacketParser() {
    }

    /** The ack that chunk holds, or null when chunk is not an ack frame. */
    public static AckPacket parseAck(byte[] chunk) {
        if (chunk == null || chunk.length != FrameBuilder.HEADER_SIZE || chunk[0] != FrameBuilder.MAGIC
                || (chunk[1] & FrameBuilder.ACK_FLAG) == 0) {
            return null;
        }
        int sequence = ((chunk[6] & 0xFF) << 8) | (chunk[7] & 0xFF);
        return new AckPacket(sequence, (chunk[1] & FrameBuilder.ERROR_FLAG) == 0);
    }

    /** The byte order of the watch-face replies of the zh serial transport (app.packet.PacketParser). */
    public static final java.nio.ByteOrder BYTE_ORDER = app.packet.PacketParser.BYTE_ORDER;

    /** A watch-face reply's status (0 means accepted). */
    public static int readStatus(byte[] data) {
        return app.packet.PacketParser.parseStatus(data);
    }

    /** The index of the data packet a watch-face data reply answers. */
    public static int readIndex(byte[] data) {
        return app.packet.PacketParser.parseIndex(data);
    }

    /** The unsigned little-endian 16-bit value at offset of a watch-face reply. */
    public static int readUint16(byte[] data, int offset) {
        return app.packet.PacketParser.parseShort(data, offset);
    }
}
