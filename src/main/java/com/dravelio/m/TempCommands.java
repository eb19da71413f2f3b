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
}
