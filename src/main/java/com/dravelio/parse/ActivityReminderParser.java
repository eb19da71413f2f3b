/*
 * Decodes a five-byte activity-reminder record. The bytes are, in order, the enable flag, start
 * hour, end hour, period and step count. Empty or shorter input yields null.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPActivityReminderInfo;
import com.dravelio.g0.ByteUtils;

public class ActivityReminderParser {
  private ActivityReminderParser() {}

  public static CRPActivityReminderInfo parseReminder(byte[] value) {
    if (ByteUtils.isEmpty(value) || value.length < 5) return null;

    CRPActivityReminderInfo info = new CRPActivityReminderInfo();
    info.setEnable(value[0] > 0);
    info.setStartHour(value[1]);
    info.setEndHour(value[2]);
    info.setPeriod(value[3]);
    info.setSteps(value[4]);
    return info;
  }
}
