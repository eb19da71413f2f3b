/*
 * Builds goals packets. The daily and training-day builders fill fixed-size arrays field by field:
 * each value is encoded with ByteUtils, copied in at the running offset pos, and pos then moves
 * on. The results are sent under 0x01/0x02 and 0x01/0x03. The other builders are queries, plus a
 * two-byte enable command.
 */
package com.dravelio.m;

import com.dravelio.ble.conn.bean.CRPDailyGoalsInfo;
import com.dravelio.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.dravelio.g0.ByteUtils;

public class GoalsCommands {

    private GoalsCommands() {
    }

    public static byte[] queryGoals() {
        return CommandPacket.build(0x02, 0x02);
    }

    public static byte[] buildGoalsEnable(byte enable) {
        // Two bytes: the given enable byte, then a fixed 0x01.
        return CommandPacket.buildWithPayload(0x03, 0x09, new byte[]{enable, 0x01});
    }

    /**
     * Payload: steps, calories, training time, distance.
     */
    public static byte[] buildDailyGoals(CRPDailyGoalsInfo goalsInfo) {
        // Fixed at 12 bytes; if the encoded fields run past the end, System.arraycopy throws
        // IndexOutOfBoundsException.
        byte[] data = new byte[12];
        int pos = 0;
        byte[] steps = ByteUtils.longToBytes((long) goalsInfo.getSteps());
        // Steps start at offset 0, and every later field is copied at pos.
        System.arraycopy(steps, 0, data, 0, steps.length);
        pos += steps.length;
        byte[] calories = ByteUtils.intToBytes(goalsInfo.getCalories());
        System.arraycopy(calories, 0, data, pos, calories.length);
        pos += calories.length;
        byte[] practiceTime = ByteUtils.intToBytes(goalsInfo.getTrainingTime());
        System.arraycopy(practiceTime, 0, data, pos, practiceTime.length);
        pos += calories.length;
        byte[] distance = ByteUtils.longToBytes((long) goalsInfo.getDistance());
        System.arraycopy(distance, 0, data, pos, distance.length);
        return CommandPacket.buildWithPayload(0x01, 0x02, data);
    }

    /**
     * Payload: enabled flag, training days, steps, calories, training time, distance.
     */
    public static byte[] buildTrainingDayGoals(CRPTrainingDayGoalsInfo goalsInfo) {
        // Fixed at 14 bytes: two leading bytes for the flag and the training days, then the same
        // four goal fields as buildDailyGoals.
        byte[] data = new byte[14];
        int pos = 0;
        // Byte 0 is 1 when enabled and 0 otherwise; byte 1 holds the training days byte as given.
        data[pos] = (byte) (goalsInfo.isEnable() ? 0x01 : 0x00);
        data[pos + 1] = goalsInfo.getTrainingDays();
        pos += 2;
        // The goal fields start at offset 2, after the two leading bytes.
        byte[] steps = ByteUtils.longToBytes((long) goalsInfo.getSteps());
        System.arraycopy(steps, 0, data, pos, steps.length);
        pos += steps.length;
        byte[] calories = ByteUtils.intToBytes(goalsInfo.getCalories());
        System.arraycopy(calories, 0, data, pos, calories.length);
        pos += calories.length;
        byte[] practiceTime = ByteUtils.intToBytes(goalsInfo.getTrainingTime());
        System.arraycopy(practiceTime, 0, data, pos, practiceTime.length);
        pos += calories.length;
        byte[] distance = ByteUtils.longToBytes((long) goalsInfo.getDistance());
        System.arraycopy(distance, 0, data, pos, distance.length);
        return CommandPacket.buildWithPayload(0x01, 0x03, data);
    }

    public static byte[] queryGoalsState() {
        return CommandPacket.build(0x02, 0x03);
    }
}
