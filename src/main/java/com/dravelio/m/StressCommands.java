package com.dravelio.m;

/**
 * Stress of the ring: the history comes on feature 0x19 and a measured value on the real-time
 * feature 0x0E (PacketDispatcher). A measurement is started and stopped with that real-time
 * feature and a one-byte flag (1 = start, 0 = stop).
 */
public class StressCommands {

    private StressCommands() {
    }

    public static byte[] queryHistoryStress() {
        return CommandPacket.build(0x02, 0x19);
    }

    public static byte[] buildMeasureStress(boolean start) {
        return CommandPacket.buildWithPayload(0x01, 0x0E, new byte[]{(byte) (start ? 0x01 : 0x00)});
    }
}
