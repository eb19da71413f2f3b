package com.dravelio.m;

import com.dravelio.ble.conn.type.CRPHistoryDay;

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

    /** The first packet of a day's voltage history; VoltageParser asks for the rest. */
    public static byte[] queryHistoryVoltage(CRPHistoryDay day) {
        return buildQueryCommand(day.getValue(), (byte) 0);
    }
}
