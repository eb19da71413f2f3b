/*
 * Builds call packets: a query under 0x02/0x05 and a set command under 0x01/0x05 that carries an
 * empty payload.
 */
package com.dravelio.m;

public class CallCommands {
    public static final byte CALL_A = 0x02;
    public static final byte CALL_B = 0x01;
    public static final byte CALL_C = 0x00;

    private CallCommands() {
    }

    public static byte[] queryCall() {
        return CommandPacket.build(0x02, 0x05);
    }

    public static byte[] buildCall(boolean enable, byte type) {
        byte[] payload = new byte[]{};
        return CommandPacket.buildWithPayload(0x01, 0x05, payload);
    }
}
