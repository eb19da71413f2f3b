/*
 * Reassembles one day's voltage history from packets 0 to 7. After a day byte and a packet byte,
 * each packet holds 4-byte groups with one reading for each of two series. The readings are stored
 * per packet in two static maps keyed day * 10 + packet. Any packet other than 7 queues a query
 * for the next index, while packet 7 joins keys 0 to 7 for that day from each map. Entries stay in
 * the maps after collection and count again in later collections for the same day unless
 * overwritten.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPVoltageInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.m.VoltageCommands;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.g0.ByteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoltageParser {
    private VoltageParser() {
    }
    private static Map<Integer, List<Integer>> values1 = new HashMap<>();
    private static Map<Integer, List<Integer>> values2 = new HashMap<>();

    private static final byte START_INDEX = 0;
    private static final byte LAST_PACKET_INDEX = 7;
    private static final int KEY_MULTIPLIER = 10;

    public static CRPVoltageInfo parseVoltage(byte[] value) {

        if (ByteUtils.isEmpty(value)) {
            return null;
        }
        // Requires 2 header bytes plus 144 data bytes, which is at least 36 reading pairs.
        if (value.length < 2 + 72 * 2) {
            return null;
        }

        List<Integer> voltages1 = new ArrayList<>();
        List<Integer> voltages2 = new ArrayList<>();
        // In each 4-byte group, the first two bytes go to series one and the next two to series
        // two. A trailing group of 1 to 3 bytes is ignored.
        for (int offset = 2; offset + 3 < value.length; offset += 4) {
            int voltage = ByteUtils.combineBytes(value[offset + 1], value[offset]);
            voltages1.add(voltage);
            voltage = ByteUtils.combineBytes(value[offset + 3], value[offset + 2]);
            voltages2.add(voltage);
        }

        byte dayIndex = value[0];
        byte packetIndex = value[1];
        // Day 2, packet 5 gives key 25, the key collection later looks up.
        int mapIndex = dayIndex * KEY_MULTIPLIER + packetIndex;
        values2.put(mapIndex, voltages2);
        values1.put(mapIndex, voltages1);

        // Other indices return null, so the caller receives a result only after packet 7.
        if (packetIndex == LAST_PACKET_INDEX) {
            voltages1 = collectFirstValues(dayIndex);
            voltages2 = collectSecondValues(dayIndex);
            return new CRPVoltageInfo(
                    CRPHistoryDay.getInstance(dayIndex),
                    voltages1,
                    voltages2
            );
        } else {
            sendRequest(dayIndex, (byte) (packetIndex + 1));
            return null;
        }
    }

    private static List<Integer> collectFirstValues(byte dayIndex) {
        int startKey = dayIndex * KEY_MULTIPLIER + START_INDEX;
        // Keys day * 10 to day * 10 + 7 are read in order, and absent packets are skipped instead
        // of failing.
        int endKey = startKey + LAST_PACKET_INDEX;
        List<Integer> list = new ArrayList<>();
        for (int key = startKey; key <= endKey; key++) {
            List<Integer> temp = values1.get(key);
            if (temp != null) {
                list.addAll(temp);
            }
        }
        return list;
    }

    private static List<Integer> collectSecondValues(byte dayIndex) {
        int startKey = dayIndex * KEY_MULTIPLIER + START_INDEX;
        int endKey = startKey + LAST_PACKET_INDEX;
        List<Integer> list = new ArrayList<>();
        for (int key = startKey; key <= endKey; key++) {
            List<Integer> temp = values2.get(key);
            if (temp != null) {
                list.addAll(temp);
            }
        }
        return list;
    }

    private static void sendRequest(byte dayIndex, byte packetIndex) {
        byte[] bytes = VoltageCommands.buildQueryCommand(dayIndex, packetIndex);
        BleCommandQueue.getInstance().send(bytes);
    }
}
