package packet;

/**
 * Builds the frames of the FC (MelriTec) link. Every frame starts with an 8-byte header, as the
 * bulk read sees the watch's headers (AB 00 00 09 .. .. SS SS before a 9-byte trailer): byte 0
 * the magic 0xAB, byte 1 the flags (0 for data; an ack has ACK_FLAG, and ERROR_FLAG when it asks
 * for the frame again), bytes 2-3 the payload length, bytes 4-5 the CRC-16/CCITT of the payload
 * and bytes 6-7 the sequence, all big-endian; then the payload. An ack is the header alone.
 * PacketAssembler and PacketParser read the same layout. (The flag bits and the CRC are this
 * class's choice: the decode side the app shows does not read them.)
 */
public final class FrameBuilder {
    public static final int HEADER_SIZE = 8;
    public static final byte MAGIC = (byte) 0xAB;
    public static final int ACK_FLAG = 0x10;
    public static final int ERROR_FLAG = 0x20;

    private FrameBuilder() {
    }

    /**
     * The frame for payload: an ack (ack true, payload ignored) that reports failed, or a data
     * frame carrying payload, under sequence.
     */
    public static byte[] build(byte[] payload, boolean failed, boolean ack, int sequence) {
        byte[] body = ack || payload == null ? new byte[0] : payload;
        byte[] frame = new byte[HEADER_SIZE + body.length];
        frame[0] = MAGIC;
        frame[1] = (byte) (ack ? (failed ? ACK_FLAG | ERROR_FLAG : ACK_FLAG) : 0);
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
