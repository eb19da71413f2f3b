/*
 * Reassembles one day's temperature history from packets numbered 0 to 3. Each packet's 2-byte
 * readings are decoded into degrees and stored in pendingValues under day * 10 + packet. Packet 3
 * triggers collection of packets 0 to 3 in order into one list, and any other packet index queues
 * a query for the next index through BleCommandQueue. The map lives on the instance, so one
 * instance must receive every packet of a sequence.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPHistoryTempInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.util.BleLog;
import com.dravelio.m.TempCommands;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.g0.ByteUtils;
import com.dravelio.g0.DayTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TempParser {
    private static final float MIN_TEMP = 30f;
    private static final float MAX_TEMP = 45f;
    private static final int TEMP_SCALE = 10;
    private static final int MINUTES_PER_SLOT = 5;

    /**
     * collectTemps removes entries as it reads them. If one is missing, the packets before it are
     * already gone and the later ones stay.
     */
    private Map<Integer, List<Float>> pendingValues = new HashMap<>();

    public TempParser() {
    }

    public float decodeTemp(byte high, byte low) {
        // Values are in tenths: a raw 365 gives 36.5. Anything outside 30 to 45 becomes 0 instead
        // of being rejected.
        float temp = ByteUtils.combineBytes(high, low) / (float) TEMP_SCALE;
        if (MIN_TEMP <= temp && temp <= MAX_TEMP) {
            return temp;
        }
        return 0;
    }

    private int toIndex(byte dayIndex, int packet) {
        // Day 1, packet 2 gives key 12. Keys stay distinct per day only while packet indices are 0
        // to 9.
        return dayIndex * 10 + packet;
    }

    private CRPHistoryTempInfo collectTemps(byte dayIndex) {
        int startIndex = toIndex(dayIndex, 0);
        int endIndex = toIndex(dayIndex, 3);
        BleLog.d("startIndex: " + startIndex + ", endIndex; " + endIndex);
        List<Float> temps = new ArrayList<>();
        for (int index = startIndex; index <= endIndex; index++) {
            List<Float> packetTemps = pendingValues.remove(index);
            // One absent packet makes the whole day return null, after earlier packets have
            // already been removed from the map.
            if (packetTemps == null) {
                return null;
            }
            temps.addAll(packetTemps);
        }
        if (dayIndex == CRPHistoryDay.TODAY.getValue()) {
            // For today, entries from slot getTimeOfDay() / 5 onward become null. For example, 100
            // gives slot 20, and entries 20 and later are cleared.
            int filterIndex = DayTimeUtils.getTimeOfDay() / MINUTES_PER_SLOT;
            if (filterIndex < temps.size()) {
                for (int i = filterIndex; i < temps.size(); i++) {
                    temps.set(i, null);
                }
            }
        }
        return new CRPHistoryTempInfo(CRPHistoryDay.getInstance(dayIndex), temps);
    }

    public CRPHistoryTempInfo parseTempPacket(byte[] value) {
        if (value.length < 2) {
            return null;
        }
        int offset = 0;
        // Byte 0 is the day and byte 1 is the packet index, so readings start at byte 2.
        byte dayIndex = value[offset++];
        byte packetIndex = value[offset++];
        BleLog.d("index: " + packetIndex);
        List<Float> temps = parseTemps(value, offset);
        int index = toIndex(dayIndex, packetIndex);
        pendingValues.put(index, temps);

        final int lastPacketIndex = 3;
        if (lastPacketIndex == packetIndex) {
            return collectTemps(dayIndex);
        } else {
            // Any index other than 3 asks for the next one and returns null, so the caller sees a
            // result only after packet 3.
            requestNext(dayIndex, (byte) (packetIndex + 1));
            return null;
        }
    }

    private List<Float> parseTemps(byte[] value, int offset) {
        if (value == null || value.length < offset) {
            return null;
        }
        List<Float> temps = new ArrayList<>();
        // Readings are read as pairs from offset with the low byte first, and an odd final byte is
        // ignored.
        for (int i = offset; i < value.length - 1; i += 2) {
            float temp = decodeTemp(value[i + 1], value[i]);
            temps.add(temp);
        }
        return temps;
    }

    private void requestNext(byte dayIndex, byte packetIndex) {
        byte[] bytes = TempCommands.buildQueryCommand(dayIndex, packetIndex);
        BleCommandQueue.getInstance().send(bytes);
    }
}
