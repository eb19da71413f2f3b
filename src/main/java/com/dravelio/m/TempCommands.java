package com.dravelio.m;

/**
 * Temperature history of the ring: a day's readings come in packets of feature 0x16 (PacketDispatcher
 * hands them to TempParser), and each next packet is asked for with the same feature, as the other
 * per-packet history queries do (HRV 0x10, SpO2 0x11, action details 0x13).
 */
public class TempCommands {

    private TempCommands() {
    }

    public static byte[] buildQueryCommand(byte dayIndex, byte packetIndex) {
        return CommandPacket.buildWithPayload(0x02, 0x16, new byte[]{dayIndex, packetIndex});
    }

    /** The first packet (or the next one) of a day's temperature history. */
    public static byte[] buildHistoryTemp(byte dayIndex, byte packetIndex) {
        return buildQueryCommand(dayIndex, packetIndex);
    }

    /**
     * Timed temperature measuring on or off: written on feature 0x15, on which the ring reports
     * the timing state (PacketDispatcher handleTimingState), with a one-byte flag.
     */
    public static byte[] buildTimingTemp(boolean enable) {
        return CommandPacket.buildWithPayload(0x01, 0x15, new byte[]{(byte) (enable ? 0x01 : 0x00)});
    }

    public static byte[] queryTimingTempState() {
        return CommandPacket.build(0x02, 0x15);
    }
}
