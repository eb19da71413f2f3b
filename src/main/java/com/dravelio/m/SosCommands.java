package com.dravelio.m;

/**
 * The ring's SOS switch. The ring reports the switch on feature 0x20 (PacketDispatcher
 * handleSosState, 0x01 = on), so the query asks for that feature and the setting writes it
 * (type 0x01, as the other settings do) with the same one-byte flag.
 */
public class SosCommands {

    private SosCommands() {
    }

    public static byte[] querySos() {
        return CommandPacket.build(0x02, 0x20);
    }

    public static byte[] buildSosEnable(boolean enable) {
        return CommandPacket.buildWithPayload(0x01, 0x20, new byte[]{(byte) (enable ? 0x01 : 0x00)});
    }
}
