package com.dravelio.m;

/**
 * Battery-voltage history of the ring: packets of feature 0x1B (PacketDispatcher hands them to
 * VoltageParser); each next packet is asked for with the same feature, day and packet index.
 */
public class VoltageCommands {

    private VoltageCommands() {
    }

    public static byte[] buildQueryCommand(byte dayIndex, byte packetIndex) {
        return CommandPacket.buildWithPayload(0x02, 0x1B, new byte[]{dayIndex, packetIndex});
    }
}
