/*
 * Builds notification packets: queries under code 0x02, an index/value setter under 0x02/0x10, and
 * level and enable commands under code 0x01.
 */
package com.dravelio.m;

public class NotificationCommands {
    public static final byte VALUE_A = 0x00;
    public static final byte VALUE_B = 0x03;

    private NotificationCommands() {
    }

    public static byte[] queryNotification() {
        return CommandPacket.build(0x02, 0x0A);
    }

    public static byte[] buildNotification(byte index, byte value) {
        // Two-byte payload: the index, then the value.
        return CommandPacket.buildWithPayload(0x02, 0x10, new byte[]{index, value});
    }

    /**
     * @param level the level; negative values are sent as 0
     */
    public static byte[] buildNotificationLevel(int level) {
        // Negative levels become 0, then the value is cast to byte, so 256 is sent as 0 and 200 as
        // 0xC8.
        return CommandPacket.buildWithPayload(0x01, 0x07, new byte[]{(byte) (level >= 0 ? level : 0)});
    }

    public static byte[] buildNotificationEnable(boolean enable) {
        // Sends 1 when enabled and 0 when disabled.
        return CommandPacket.buildWithPayload(0x01, 0x0A, new byte[]{(byte) (enable ? 0x01 : 0x00)});
    }

    public static byte[] queryNotificationState() {
        return CommandPacket.build(0x02, 0x07);
    }
}
