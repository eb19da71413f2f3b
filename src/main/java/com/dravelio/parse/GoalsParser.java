/*
 * Decodes fixed-layout goal records. A daily-goals record is 12 bytes. A training-day record is 14
 * bytes: an enable byte and a training-days byte, then the same four fields. Four-byte fields go
 * through ByteUtils.bytesToInt. Two-byte fields go through combineBytes, with the later byte
 * passed first. Null or short input yields null.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPDailyGoalsInfo;
import com.dravelio.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.dravelio.g0.ByteUtils;

public class GoalsParser {
  private GoalsParser() {}

  public static CRPDailyGoalsInfo parseDailyGoals(byte[] value) {
    if (value == null || value.length < 12) return null;

    CRPDailyGoalsInfo info = new CRPDailyGoalsInfo();

    byte[] steps = new byte[4];
    System.arraycopy(value, 0, steps, 0, 4);
    // Daily layout: steps at 0–3, calories at 4–5, training time at 6–7 and distance at 8–11.
    info.setSteps(ByteUtils.bytesToInt(steps));

    byte[] calories = new byte[2];
    System.arraycopy(value, 4, calories, 0, 2);
    // The byte at offset 5 is the first argument and offset 4 the second, so any byte-order change
    // must swap both.
    info.setCalories(ByteUtils.combineBytes(calories[1], calories[0]));

    byte[] training = new byte[2];
    System.arraycopy(value, 6, training, 0, 2);
    info.setTrainingTime(ByteUtils.combineBytes(training[1], training[0]));

    byte[] distance = new byte[4];
    System.arraycopy(value, 8, distance, 0, 4);
    info.setDistance(ByteUtils.bytesToInt(distance));
    return info;
  }

  public static CRPTrainingDayGoalsInfo parseTrainingGoals(byte[] value) {
    if (value == null || value.length < 14) return null;

    CRPTrainingDayGoalsInfo info = new CRPTrainingDayGoalsInfo();
    // Training layout: enable at 0, days at 1, then steps at 2–5, calories at 6–7, training time
    // at 8–9 and distance at 10–13.
    info.setEnable(value[0] > 0);
    info.setTrainingDays(value[1]);
    byte[] steps = new byte[4];
    System.arraycopy(value, 2, steps, 0, 4);
    info.setSteps(ByteUtils.bytesToInt(steps));

    byte[] calories = new byte[2];
    System.arraycopy(value, 6, calories, 0, 2);
    info.setCalories(ByteUtils.combineBytes(calories[1], calories[0]));

    byte[] training = new byte[2];
    System.arraycopy(value, 8, training, 0, 2);
    info.setTrainingTime(ByteUtils.combineBytes(training[1], training[0]));

    byte[] distance = new byte[4];
    System.arraycopy(value, 10, distance, 0, 4);
    info.setDistance(ByteUtils.bytesToInt(distance));
    return info;
  }
}
