/*
 * Reassembles one day of action details from eight packets, numbered 0 to 7. Each packet carries a
 * day byte, an index byte and then payload bytes. onPacket stores the payload under day*10+index
 * and asks the device for the next index through the command queue. When index 7 arrives, it joins
 * packets 0 to 7 in order. For today, entries after the current time index are zeroed.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPActionDetailsInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.util.BleLog;
import com.dravelio.m.MiscCommands;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.g0.ByteUtils;
import com.dravelio.g0.DayTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionDetailsParser {
  /**
   * Keyed by packetIndex(day, index). Entries are removed once they are consumed.
   */
  private Map<Integer, List<Integer>> pendingPackets;

  public ActionDetailsParser() {
    pendingPackets = new HashMap<>();
  }

  private CRPActionDetailsInfo buildDetails(byte day) {
    int startIndex = packetIndex(day, 0);
    int endIndex = packetIndex(day, 7);

    BleLog.d("startIndex: " + startIndex + ", endIndex; " + endIndex);

    List<Integer> values = new ArrayList<>();
    while (startIndex <= endIndex) {
      // A gap returns null. Packets before the gap have already been removed, and packets after it
      // stay in the map.
      List<Integer> subdatas = pendingPackets.remove(startIndex);
      if (subdatas == null) return null;

      values.addAll(subdatas);
      ++startIndex;
    }

    if (day == CRPHistoryDay.TODAY.getValue()) {
      // With getTimeIndex() equal to 10, entries 11 onward become 0 and entry 10 is kept.
      int startSub = DayTimeUtils.getTimeIndex() + 1;
      if (startSub < values.size()) {
        for (int i = startSub; i < values.size(); i++) {
          values.set(i, 0);
        }
      }
    }

    return new CRPActionDetailsInfo(CRPHistoryDay.getInstance(day), values);
  }

  public CRPActionDetailsInfo onPacket(byte[] value) {
    if (value.length < 2) return null;

    byte day = value[0];
    byte index = value[1];
    BleLog.d("index: " + index);
    List<Integer> subdatas = parseValues(value, 2);
    pendingPackets.put(packetIndex(day, index), subdatas);
    // Index 7 is the last packet. Any other index triggers a request for index+1, so the packets
    // are fetched one at a time.
    if (7 == index) {
      return buildDetails(day);
    }

    requestPacket(day, ++index);
    return null;
  }

  private List<Integer> parseValues(byte[] value, int index) {
    if (value == null || value.length < index) return null;

    List<Integer> datas = new ArrayList<>();
    while (index < value.length) {
      int data = ByteUtils.byteToInt(value[index++]);
      datas.add(data);
    }
    return datas;
  }

  private void requestPacket(byte day, byte index) {
    byte[] datas = MiscCommands.buildMiscCommand(day, index);
    BleCommandQueue.getInstance().send(datas);
  }

  private int packetIndex(byte day, int index) {
    // Day 2, index 3 gives 23. Keys stay distinct across days only while index is below 10.
    return day * 10 + index;
  }
}
