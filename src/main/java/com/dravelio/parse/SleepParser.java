/*
 * Decodes sleep records. parseSleep reads a leading byte followed by three-byte entries of state,
 * hour and minute. Each entry's time ends the previous entry's segment, and segment minutes are
 * added per state (0 awake, 1 light, 2 deep, 3 REM) along with a DetailBean for each segment. The
 * remaining methods decode timestamp lists, a chronotype record and a sleep-details record. In
 * each of them, four-byte second counts are scaled to milliseconds and passed through
 * DateUtils.convertTimestamp.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPSleepChronotypeInfo;
import com.dravelio.ble.conn.bean.CRPSleepDetailsInfo;
import com.dravelio.ble.conn.bean.CRPSleepInfo;
import com.dravelio.ble.util.BleLog;
import app.handler.DateUtils;
import com.dravelio.g0.ByteUtils;
import com.dravelio.g0.DateFormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepParser {
  private static final int UNIT_COUNT = 3;
  private SleepParser() {}

  /**
   * An end hour earlier than the start hour is treated as the next day. For example, 23:30 to
   * 01:15 gives (25-23)*60+15-30 = 105. The same hour with an earlier minute gives a negative
   * result.
   */
  private static int timeDiff(int hourOff, int minOff, int hourOn, int minOn) {
    if (hourOff > hourOn) {
      hourOn += 24;
    }

    return (hourOn - hourOff) * 60 + minOn - minOff;
  }

  public static CRPSleepInfo parseSleep(byte[] value) {
    if (value == null || value.length % UNIT_COUNT != 1) return null;

    CRPSleepInfo info = new CRPSleepInfo();

    int length = value.length;
    // A state of -1 means no segment is open yet, so the first entry only marks a start time.
    byte preState = -1;
    byte preHourOff = 0;
    byte preMinOff = 0;
    for (int i = 1; i < length; i = i + UNIT_COUNT) {
      byte hourOn = value[i + 1];
      byte minOn = value[i + 2];

      int time = timeDiff(preHourOff, preMinOff, hourOn, minOn);
      // A negative gap drops the entry completely, leaving the previous state and time as they
      // were.
      if (time < 0) continue;

      // the previous record lasts until this record's time
      if (preState >= 0) {
        addDetail(info, preState, preHourOff, preMinOff, hourOn, minOn, time);
      }

      preState = value[i];
      // A non-awake state in the final entry is closed at the current wall-clock time. State 1 at
      // 06:40 with the time now 07:05 adds 25 light minutes. A final awake entry adds nothing.
      if (i == length - UNIT_COUNT && preState != 0) {
        int hourOff = Integer.parseInt(DateFormatUtils.format("HH"));
        int minOff = Integer.parseInt(DateFormatUtils.format("mm"));
        time = timeDiff(hourOn, minOn, hourOff, minOff);
        addDetail(info, preState, hourOn, minOn, hourOff, minOff, time);
      }
      BleLog.i("state: " + preState + " time: " + time);

      preHourOff = hourOn;
      preMinOff = minOn;
    }

    // Awake minutes are left out of the total.
    int totalTime = info.getDeepTime() + info.getLightTime() + info.getRemTime();
    info.setTotalTime(totalTime);

    info.setRawBytes(value);
    return info;
  }

  private static void addDetail(CRPSleepInfo info, int state, int startHour, int startMinute,
                                int endHour, int endMinute, int time) {
    switch (state) {
      case 0:
        info.setAwakeTime(info.getAwakeTime() + time);
        break;
      case 1:
        info.setLightTime(info.getLightTime() + time);
        break;
      case 2:
        info.setDeepTime(info.getDeepTime() + time);
        break;
      case 3:
        info.setRemTime(info.getRemTime() + time);
        break;
      default:
        break;
    }

    CRPSleepInfo.DetailBean detail = new CRPSleepInfo.DetailBean();
    detail.setTotalTime(time);
    detail.setType(state);
    detail.setStartTime(DateFormatUtils.formatTime(startHour, startMinute));
    detail.setEndTime(DateFormatUtils.formatTime(endHour, endMinute));
    if (info.getDetails()==null){
      info.setDetails(new ArrayList<CRPSleepInfo.DetailBean>());
    }
    info.getDetails().add(detail);
  }

  public static List<Long> parseTimestamps(byte[] value) {
    // The length must be a multiple of four. An empty array gives an empty list.
    if (value.length % 4 != 0) return null;

    List<Long> list = new ArrayList<>();
    byte[] bytes = new byte[4];
    int i = 0;
    while (i < value.length) {
      System.arraycopy(value, i, bytes, 0, 4);
      long timestamp = ByteUtils.bytesToInt(bytes) * 1000L;
      long normalized = DateUtils.convertTimestamp(timestamp);
      list.add(normalized);
      i = i + 4;
    }

    return list;
  }

  public static CRPSleepChronotypeInfo parseChronotype(byte[] value) {
    // Needs at least four bytes: data state, chronotype, a confidence flag, and the bedtime byte,
    // which is stored as is.
    if (ByteUtils.isEmpty(value) || value.length < 4) return null;

    CRPSleepChronotypeInfo info = new CRPSleepChronotypeInfo();
    info.setState(CRPSleepChronotypeInfo.DataState.getInstance(value[0]));
    info.setSleepChronotype(CRPSleepChronotypeInfo.SleepChronotype.getInstance(value[1]));
    info.setHighConfidence(value[2] > 0);
    info.setBedtime(value[3]);
    return info;
  }

  public static CRPSleepDetailsInfo parseDetails(byte[] value) {
    // Needs at least 22 bytes. The layout is id, type, start seconds at 2–5 and end seconds at
    // 6–9, followed by sleep time, efficiency and score as four-byte fields. The buffer is reused,
    // and each copy overwrites all four bytes.
    if (ByteUtils.isEmpty(value) || value.length < 22) return null;

    CRPSleepDetailsInfo info = new CRPSleepDetailsInfo();
    info.setId(value[0]);
    info.setType(CRPSleepDetailsInfo.SleepType.getInstance(value[1]));

    byte[] bytes = new byte[4];
    System.arraycopy(value, 2, bytes, 0, 4);
    long startTimestamp = ByteUtils.bytesToInt(bytes) * 1000L;
    info.setStartDate(new Date(DateUtils.convertTimestamp(startTimestamp)));

    System.arraycopy(value, 6, bytes, 0, 4);
    long endTimestamp = ByteUtils.bytesToInt(bytes) * 1000L;
    info.setEndDate(new Date(DateUtils.convertTimestamp(endTimestamp)));

    System.arraycopy(value, 10, bytes, 0, 4);
    info.setSleepTime(ByteUtils.bytesToValue(bytes));

    System.arraycopy(value, 14, bytes, 0, 4);
    info.setSleepEfficiency(ByteUtils.bytesToValue(bytes));

    System.arraycopy(value, 18, bytes, 0, 4);
    info.setScore(ByteUtils.bytesToValue(bytes));
    return info;
  }
}
