package x;

import s0.ByteUtils;

/**
 * Builds one frame of the Airoha FOTA link, the encode side of what PacketReceiverThread reads:
 * byte 1 the frame type (0x5A request, 0x5B response, 0x5D indication), bytes 4-5 the command id
 * little-endian, then the payload from byte 6. Byte 0 (channel 0x05) and the little-endian length
 * in bytes 2-3 (id plus payload) are not read back by the tree (judgement).
 */
public final class PacketBuilder {
    public static final byte CHANNEL = 0x05;

    public final byte type;
    public final byte[] payload;
    public final int id;

    public PacketBuilder(byte type, byte[] payload, int id) {
        this.type = type;
        this.payload = payload != null ? payload : new byte[0];
        this.id = id;
    }

    public byte[] build() {
        int length = payload.length + 2;
        byte[] frame = new byte[4 + length];
        frame[0] = CHANNEL;
        frame[1] = type;
        byte[] len = ByteUtils.shortToBytes((short) length);
        frame[2] = len[0];
        frame[3] = len[1];
        byte[] idBytes = ByteUtils.shortToBytes((short) id);
        frame[4] = idBytes[0];
        frame[5] = idBytes[1];
        System.arraycopy(payload, 0, frame, 6, payload.length);
        return frame;
    }
}
