/*
 * Builds the read-book query under 0x02/0x22 and the mode setter, which sends the CRPReadBookMode
 * value byte under 0x01/0x17.
 */
package com.dravelio.m;

import com.dravelio.ble.conn.type.CRPReadBookMode;

public class ReadBookCommands {

    private ReadBookCommands() {
    }

    public static byte[] queryReadBook() {
        return CommandPacket.build(0x02, 0x22);
    }

    public static byte[] buildReadBookMode(CRPReadBookMode mode) {
        return CommandPacket.buildWithPayload(0x01, 0x17, new byte[]{mode.getValue()});
    }
}
