/*
 * Single builder that sends an index byte, then a value byte, under 0x02/0x13.
 */
package com.dravelio.m;

public class MiscCommands {
    public static final byte VALUE_A = 0;
    public static final byte VALUE_B = 0x07;

    private MiscCommands() {
    }

    public static byte[] buildMiscCommand(byte index, byte value) {
        return CommandPacket.buildWithPayload(0x02, 0x13, new byte[]{index, value});
    }

}
