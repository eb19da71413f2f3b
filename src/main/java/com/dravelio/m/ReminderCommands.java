/*
 * Builds reminder packets: queries under code 0x02, an index/value setter under 0x02/0x11, and
 * level and enable commands under code 0x01, the enable command with an empty payload.
 */
package com.dravelio.m;

public class ReminderCommands {
    public static final byte VALUE_A = 0x00;
    public static final byte VALUE_B = 0x01;

    private ReminderCommands() {
    }

    public static byte[] queryReminder() {
        return CommandPacket.build(0x02, 0x0B);
    }

    public static byte[] buildReminder(byte index, byte value) {
        // Two-byte payload: the index, then the value.
        return CommandPacket.buildWithPayload(0x02, 0x11, new byte[]{index, value});
    }

    /**
     * @param level the level; values below 1 are sent as 0
     */
    public static byte[] buildReminderLevel(int level) {
        // Levels below 1 become 0 before the cast to byte; 257 becomes 1 after the cast.
        byte val = (byte) (level > 0 ? level : 0);
        return CommandPacket.buildWithPayload(0x01, 0x08, new byte[]{val});
    }

    public static byte[] buildReminderEnable(boolean enable) {
        return CommandPacket.buildWithPayload(0x01, 0x0B, new byte[]{});
    }

    public static byte[] queryReminderState() {
        return CommandPacket.build(0x02, 0x25);
    }

    public static byte[] queryReminderConfig() {
        return CommandPacket.build(0x02, 0x08);
    }

}
