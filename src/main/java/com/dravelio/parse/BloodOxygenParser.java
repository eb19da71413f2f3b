/*
 * Parses blood-oxygen data in three shapes: a single leading flag byte, a list of history records,
 * and one day of timed readings built from packets 0 and 1. For timed readings, onPacket stores
 * each packet's unsigned bytes under day*10+index and requests index+1 until index 1 arrives. It
 * then joins both packets, replaces readings outside 90–100 with 0 and, for today, zeroes entries
 * that lie in the future.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.dravelio.ble.conn.bean.CRPTimingBloodOxygenInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.util.BleLog;
import app.handler.DateUtils;
import com.dravelio.m.ReminderCommands;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.g0.ByteUtils;
import com.dravelio.g0.DayTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BloodOxygenParser {
  private static final int MIN_VALUE = 90;
  private static final int MAX_VALUE = 100;
  private static final int HALF_HOUR_POINT_COUNT = 5;
  private Map<Integer, List<Integer>> pendingPackets;

  public BloodOxygenParser() {
    pendingPackets = new HashMap<>();
  }

  /**
   * Returns the first byte through ByteUtils.byteToInt. Null or empty input goes through the same
   * call with byte 0.
   */
  public static int parseFlag(byte[] value) {
    return ByteUtils.byteToInt(value != null && value.length > 0 ? value[0] : (byte) 0);
  }

  /** The first value of a real-time reading: its first byte, unsigned (0 when there is none). */
  public static int firstValue(byte[] value) {
    return parseFlag(value);
  }

  private int packetIndex(byte day, int index) {
    return day * 10 + index;
  }

  private CRPTimingBloodOxygenInfo buildDetails(byte day) {
    int startIndex = packetIndex(day, 0);
    int endIndex = packetIndex(day, 1);

    BleLog.d("startIndex: " + startIndex + ", endIndex; " + endIndex);

    List<Integer> values = new ArrayList<>();
    while (startIndex <= endIndex) {
      List<Integer> subdatas = pendingPackets.remove(startIndex);
      if (subdatas == null) return null;

      values.addAll(subdatas);
      ++startIndex;
    }

    if (day == CRPHistoryDay.TODAY.getValue()) {
      values = clearFutureEntries(values, HALF_HOUR_POINT_COUNT);
    }

    return new CRPTimingBloodOxygenInfo(CRPHistoryDay.getInstance(day), values);
  }

  /**
   * Works on a copy, so the list passed in is left unchanged. With getTimeIndex() equal to 23 and
   * factor 5, size is 4, so entries 4 onward become 0. A list no longer than size is returned as
   * is.
   */
  private List<Integer> clearFutureEntries(List<Integer> values, int factor) {
    int size = DayTimeUtils.getTimeIndex() / factor;
    if (values.size() <= size) return values;

    List<Integer> ret = new ArrayList<>(values);
    for (int i = size; i < values.size(); ++i) {
      ret.set(i, 0);
    }
    return ret;
  }

  public static List<CRPHistoryBloodOxygenInfo> parseHistory(byte[] value) {
    // The length must be 1 + 5n, and the leading byte is skipped. An 11-byte array therefore
    // yields two records, starting at offsets 1 and 6.
    if (ByteUtils.isEmpty(value) || value.length % 5 != 1) return null;

    List<CRPHistoryBloodOxygenInfo> history = new ArrayList<>();
    for (int i = 1; i < value.length; i = i + 5) {
      byte oxygen = value[i];
      byte[] bytes = new byte[4];
      System.arraycopy(value, i + 1, bytes, 0, 4);

      // The four bytes are seconds, multiplied by 1000L to get milliseconds. The raw value is kept
      // as the timestamp, and the converted value becomes the Date.
      long timestamp = ByteUtils.bytesToInt(bytes) * 1000L;
      long millis = DateUtils.convertTimestamp(timestamp);
      history.add(new CRPHistoryBloodOxygenInfo(new Date(millis), timestamp, oxygen));
    }

    return history;
  }

  public static int parseRawFlag(byte[] value) {
    // Unlike parseFlag, this returns the byte sign-extended, so 0xFF gives -1.
    return ByteUtils.isEmpty(value) ? 0 : value[0];
  }

  public CRPTimingBloodOxygenInfo onPacket(byte[] value) {
    if (value.length < 2) return null;

    byte day = value[0];
    byte index = value[1];
    BleLog.d("index: " + index);
    List<Integer> subdatas = parseValues(value, 2);
    pendingPackets.put(packetIndex(day, index), subdatas);
    // Index 1 is the last packet. Index 0 causes a request for index 1.
    if (1 == index) {
      return buildDetails(day);
    }

    requestPacket(day, ++index);
    return null;
  }

  private List<Integer> parseValues(byte[] value, int index) {
    // A two-byte packet yields an empty list rather than null, so it still counts as received in
    // buildDetails.
    if (ByteUtils.isEmpty(value)) return null;

    List<Integer> datas = new ArrayList<>();
    while (index < value.length) {
      int data = ByteUtils.byteToInt(value[index++]);
      // only 90 ~ 100 is valid
      if (data < MIN_VALUE || MAX_VALUE < data) {
        data = 0;
      }

      datas.add(data);
    }
    return datas;
  }

  private void requestPacket(byte day, byte index) {
    byte[] datas = ReminderCommands.buildReminder(day, index);
    BleCommandQueue.getInstance().send(datas);
  }
}
