package packet;

/**
 * Builds the frames of the FC (MelriTec) link. Every frame starts with an 8-byte header:
 * byte 0 the frame kind (1 data, 2 ack), byte 1 the status (0 accepted, 1 rejected; only acks
 * carry 1), bytes 2-3 the payload length, bytes 4-5 the CRC-16/CCITT of the payload and bytes 6-7
 * the sequence, all big-endian (the sequence is read at bytes 6-7 of a received header, as the
 * bulk read does), then the payload. An ack is the header alone. PacketAssembler and
 * PacketParser read the same layout.
 */
public final class FrameBuilder {
    public static final int HEADER_SIZE = 8;
    public static final byte KIND_DATA = 1;
    public static final byte KIND_ACK = 2;

    private FrameBuilder() {
    }

    /**
     * The frame for payload: an ack (ack true, payload ignored) that reports failed, or a data
     * frame carrying payload, under sequence.
     */
    public static byte[] build(byte[] payload, boolean failed, boolean ack, int sequence) {
        byte[] body = ack || payload == null ? new byte[0] : payload;
        byte[] frame = new byte[HEADER_SIZE + body.length];
        frame[0] = ack ? KIND_ACK : KIND_DATA;
        frame[1] = (byte) (failed ? 1 : 0);
        frame[2] = (byte) (body.length >> 8);
        frame[3] = (byte) body.length;
        int crc = crc16(body, 0, body.length);
        frame[4] = (byte) (crc >> 8);
        frame[5] = (byte) crc;
        frame[6] = (byte) (sequence >> 8);
        frame[7] = (byte) sequence;
        System.arraycopy(body, 0, frame, HEADER_SIZE, body.length);
        return frame;
    }

    /**
     * The payload of one packet in the layout PacketBatch reads: the type byte, the command as a
     * 16-bit value, the data length as a 16-bit value, then the data.
     */
    public static byte[] payload(FilterTask packet) {
        byte[] data = packet.data == null ? new byte[0] : packet.data;
        byte[] out = new byte[5 + data.length];
        out[0] = packet.kind;
        out[1] = 0;
        out[2] = packet.code;
        out[3] = (byte) (data.length >> 8);
        out[4] = (byte) data.length;
        System.arraycopy(data, 0, out, 5, data.length);
        return out;
    }

    /** CRC-16/CCITT (polynomial 0x1021, initial 0xFFFF) of length bytes of data from offset. */
    public static int crc16(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
