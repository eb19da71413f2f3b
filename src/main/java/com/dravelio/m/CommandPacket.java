package com.dravelio.m;

/**
 * Frames a ring command as PacketDispatcher reads one: 0xFD 0xDA, the total length in two bytes
 * (high byte first, nine bits), the type byte, the feature byte, then the payload.
 */
public class CommandPacket {
    private static final int HEADER_LENGTH = 6;

    private CommandPacket() {
    }

    public static byte[] build(int type, int feature) {
        return buildWithPayload(type, feature, new byte[0]);
    }

    public static byte[] buildWithPayload(int type, int feature, byte[] payload) {
        int length = HEADER_LENGTH + payload.length;
        byte[] packet = new byte[length];
        packet[0] = (byte) 0xFD;
        packet[1] = (byte) 0xDA;
        packet[2] = (byte) ((length >> 8) & 0x01);
        packet[3] = (byte) length;
        packet[4] = (byte) type;
        packet[5] = (byte) feature;
        System.arraycopy(payload, 0, packet, HEADER_LENGTH, payload.length);
        return packet;
    }
}
