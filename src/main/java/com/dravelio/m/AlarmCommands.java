/*
 * Builds alarm packets through CommandPacket: queries that carry no payload, and set commands with
 * one- or two-byte payloads.
 */
package com.dravelio.m;

public class AlarmCommands {
    public static final byte VALUE_A = 0x00;
    public static final byte VALUE_B = 0x01;

    private AlarmCommands() {
    }

    public static byte[] queryAlarm() {
        return CommandPacket.build(0x02, 0x09);
    }

    public static byte[] buildAlarm(byte index, byte value) {
        // Two-byte payload: the index, then the value.
        return CommandPacket.buildWithPayload(0x02, 0x0F, new byte[]{index, value});
    }

    /**
     * @param level the level; values below 1 are sent as 0
     */
    public static byte[] buildAlarmLevel(int level) {
        // Levels below 1 become 0, and the result is cast to byte, so -3 and 0 both send 0 and 300
        // wraps to 44.
        return CommandPacket.buildWithPayload(0x01, 0x06, new byte[]{(byte) (level > 0 ? level : 0)});
    }

    public static byte[] buildAlarmEnable(boolean enable) {
        // Sends 1 when enabled and 0 when disabled.
        return CommandPacket.buildWithPayload(0x01, 0x09, new byte[]{(byte) (enable ? 0x01 : 0x00)});
    }

    public static byte[] queryAlarmState() {
        return CommandPacket.build(0x02, 0x06);
    }
}
