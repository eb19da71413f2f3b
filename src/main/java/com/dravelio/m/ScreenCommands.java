/*
 * Builds the screen setting command under 0x01/0x19 with an empty payload.
 */
package com.dravelio.m;

public class ScreenCommands {

    private ScreenCommands() {
    }

    public static byte[] buildScreenSetting(boolean enable) {
        return CommandPacket.buildWithPayload(0x01, 0x19, new byte[]{});
    }
}
