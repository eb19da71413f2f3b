package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPHeartRateInfo;
import com.dravelio.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.util.BleLog;
import app.handler.DateUtils;
import com.dravelio.m.AlarmCommands;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.g0.ByteUtils;
import com.dravelio.g0.DayTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Heart rates of the ring, read as HrvParser and BloodOxygenParser read theirs: a real-time value
 * is its first byte; the history is one leading byte and five-byte records (rate, four-byte seconds
 * timestamp); a day of timed rates comes in packets [day, packet index, one unsigned byte a
 * rate...], each next packet asked for with AlarmCommands.buildAlarm (feature 0x0F), packet 3 the
 * last one. The rates are five minutes apart from the day's midnight.
 */
public class HeartRateParser {
    private static final int LAST_PACKET_INDEX = 3;
    private static final int MINUTES_PER_SLOT = 5;
    private final Map<Integer, List<Integer>> pendingPackets = new HashMap<>();

    /** The first byte, unsigned; 0 for a null or empty array. */
    public int firstValue(byte[] value) {
        return ByteUtils.isEmpty(value) ? 0 : ByteUtils.toUnsignedInt(value[0]);
    }

    /** The timed measuring interval the ring reports (first byte, unsigned). */
    public int parseFlag(byte[] value) {
        return firstValue(value);
    }

    public List<CRPHistoryHeartRateInfo> parseHistory(byte[] value) {
        if (ByteUtils.isEmpty(value) || value.length % 5 != 1) return null;

        List<CRPHistoryHeartRateInfo> history = new ArrayList<>();
        byte[] bytes = new byte[4];
        for (int i = 1; i < value.length; i = i + 5) {
            int hr = ByteUtils.toUnsignedInt(value[i]);
            System.arraycopy(value, i + 1, bytes, 0, 4);

            long timestamp = ByteUtils.bytesToInt(bytes) * 1000L;
            long millis = DateUtils.convertTimestamp(timestamp);
            history.add(new CRPHistoryHeartRateInfo(new Date(millis), timestamp, hr));
        }
        return history;
    }

    private int packetIndex(byte day, int index) {
        return day * 10 + index;
    }

    public CRPHeartRateInfo onPacket(byte[] value) {
        if (value.length < 2) return null;

        byte day = value[0];
        byte index = value[1];
        BleLog.d("index: " + index);

        List<Integer> rates = new ArrayList<>();
        for (int i = 2; i < value.length; i++) {
            rates.add(ByteUtils.toUnsignedInt(value[i]));
        }
        pendingPackets.put(packetIndex(day, index), rates);
        if (LAST_PACKET_INDEX == index) {
            return buildDetails(day);
        }

        BleCommandQueue.getInstance().send(AlarmCommands.buildAlarm(day, (byte) (index + 1)));
        return null;
    }

    private CRPHeartRateInfo buildDetails(byte day) {
        List<Integer> values = new ArrayList<>();
        for (int index = 0; index <= LAST_PACKET_INDEX; index++) {
            List<Integer> rates = pendingPackets.remove(packetIndex(day, index));
            if (rates == null) return null;
            values.addAll(rates);
        }

        if (day == CRPHistoryDay.TODAY.getValue()) {
            // Slots after the current time hold no measurement yet.
            int start = DayTimeUtils.getTimeOfDay() / MINUTES_PER_SLOT + 1;
            for (int i = start; i < values.size(); i++) {
                values.set(i, 0);
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new CRPHeartRateInfo(calendar.getTimeInMillis(), values);
    }
}
