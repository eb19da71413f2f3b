/*
 * Builds history packets, most under code 0x07. It covers queries with no payload, request and
 * response commands that carry one index byte, and a day selector under 0x02/0x0E.
 */
package com.dravelio.m;

import com.dravelio.ble.conn.type.CRPHistoryDay;

public class HistoryCommands {

    private HistoryCommands() {
    }

    public static byte[] queryHistory() {
        return CommandPacket.build(0x07, 0x04);
    }

    public static byte[] queryHistoryState() {
        return CommandPacket.build(0x07, 0x07);
    }

    public static byte[] buildHistoryRequest(int index) {
        // The index is cast to byte, so only its low 8 bits are sent; 260 goes out as 4.
        return CommandPacket.buildWithPayload(0x07, 0x05, new byte[]{(byte) index});
    }

    public static byte[] buildHistoryResponse(int index) {
        return CommandPacket.buildWithPayload(0x07, 0x06, new byte[]{(byte) index});
    }

    public static byte[] buildHistoryDay(CRPHistoryDay day) {
        // The single payload byte comes from CRPHistoryDay.getValue.
        return CommandPacket.buildWithPayload(0x02, 0x0E, new byte[]{day.getValue()});
    }

    public static byte[] queryHistoryConfig() {
        return CommandPacket.build(0x07, 0x0B);
    }

}
