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
}
