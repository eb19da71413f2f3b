/*
 * Parses heart-rate-variability data: history records, a signed flag byte, and one day of timed
 * values built from packets 0 to 3. onPacket stores the two-byte values of each packet under
 * day*10+index. It requests the next index through NotificationCommands until index 3 arrives,
 * then joins the four packets. For today, entries from getTimeIndex()/5 onward become null rather
 * than 0, so callers must handle null elements.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPHistoryHrvInfo;
import com.dravelio.ble.conn.bean.CRPTimingHrvInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.util.BleLog;
import app.handler.DateUtils;
import com.dravelio.m.NotificationCommands;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.g0.ByteUtils;
import com.dravelio.g0.DayTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HrvParser {
  private static final int HALF_HOUR_POINT_COUNT = 5;
  private Map<Integer, List<Integer>> pendingPackets;

  public HrvParser() {
    pendingPackets = new HashMap<>();
  }

  private int packetIndex(byte day, int index) {
    return day * 10 + index;
  }

  private CRPTimingHrvInfo buildDetails(byte day) {
    int startIndex = packetIndex(day, 0);
    int endIndex = packetIndex(day, 3);

    BleLog.d("startIndex: " + startIndex + ", endIndex; " + endIndex);

    List<Integer> values = new ArrayList<>();
    while (startIndex <= endIndex) {
      List<Integer> subdatas = pendingPackets.remove(startIndex);
      if (subdatas == null) return null;

      values.addAll(subdatas);
      ++startIndex;
    }

    if (day == CRPHistoryDay.TODAY.getValue()) {
      // With getTimeIndex() equal to 23, startSub is 4, so entries 4 onward become null. The
      // joined list is changed in place.
      int startSub = DayTimeUtils.getTimeIndex() / HALF_HOUR_POINT_COUNT;
      if (startSub < values.size()) {
        for (int i = startSub; i < values.size(); i++) {
          values.set(i, null);
        }
      }
    }

    return new CRPTimingHrvInfo(CRPHistoryDay.getInstance(day), values);
  }

  public List<CRPHistoryHrvInfo> parseHistory(byte[] value) {
    // The length must be 1 + 6n, and the first byte is skipped. Each record holds a two-byte HRV
    // value followed by a four-byte timestamp in seconds.
    if (ByteUtils.isEmpty(value) || value.length % 6 != 1) return null;

    List<CRPHistoryHrvInfo> history = new ArrayList<>();
    // One buffer is shared by all records. It is safe to share because each copy overwrites all
    // four bytes.
    byte[] bytes = new byte[4];

    for (int i = 1; i < value.length; i = i + 6) {
      int hrv = ByteUtils.combineBytes(value[i + 1], value[i]);
      System.arraycopy(value, i + 2, bytes, 0, 4);

      long timestamp = ByteUtils.bytesToInt(bytes) * 1000L;
      long millis = DateUtils.convertTimestamp(timestamp);
      history.add(new CRPHistoryHrvInfo(new Date(millis), timestamp, hrv));
    }

    return history;
  }

  private List<Integer> parseValues(byte[] value, int index) {
    if (value == null || value.length < index) return null;

    List<Integer> datas = new ArrayList<>();
    while (index < value.length) {
      // Reads the payload in pairs, with the later byte as combineBytes's first argument, so the
      // payload must have an even length.
      int data = ByteUtils.combineBytes(value[index + 1], value[index]);
      datas.add(data);
      index = index + 2;
    }
    return datas;
  }

  private void requestPacket(byte day, byte index) {
    byte[] datas = NotificationCommands.buildNotification(day, index);
    BleCommandQueue.getInstance().send(datas);
  }

  public int parseFlag(byte[] value) {
    // Returns the first byte sign-extended, so 0xFF gives -1. Empty input gives 0.
    return ByteUtils.isEmpty(value) ? 0 : value[0];
  }

  public CRPTimingHrvInfo onPacket(byte[] value) {
    if (value.length < 2) return null;

    byte day = value[0];
    byte index = value[1];
    BleLog.d("index: " + index);

    List<Integer> subdatas = parseValues(value, 2);
    pendingPackets.put(packetIndex(day, index), subdatas);
    // Index 3 is the last packet. Indices 0 to 2 each request the next one.
    if (3 == index) {
      return buildDetails(day);
    }

    requestPacket(day, ++index);
    return null;
  }
}
