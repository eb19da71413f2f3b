/*
 * Builds the wear detection query under 0x02/0x26 and the setter under 0x01/0x21, which carries an
 * empty payload.
 */
package com.dravelio.m;

public class WearDetectCommands {

    private WearDetectCommands() {
    }

    public static byte[] queryWearDetect() {
        return CommandPacket.build(0x02, 0x26);
    }

    public static byte[] buildWearDetect(boolean enable) {
        return CommandPacket.buildWithPayload(0x01, 0x21, new byte[]{});
    }
}
