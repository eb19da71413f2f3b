/*
 * Decodes workout packets and drives the download of one workout. parseTrainingHeader builds the
 * static currentTraining, clears the static hrList and requests heart-rate data at offset 0. Each
 * parseHeartRateChunk call appends samples and requests the next offset until a chunk carries
 * 0xFFFF, then it attaches a copy of the list and returns the workout. Because these fields are
 * static, a header must come before its chunks, and interleaved downloads would mix their samples.
 * The remaining methods decode daily summaries, timestamp lists, history entries, sample lists and
 * state on their own.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPDailyTrainingInfo;
import com.dravelio.ble.conn.bean.CRPHistoryTrainingInfo;
import com.dravelio.ble.conn.bean.CRPTrainingInfo;
import com.dravelio.ble.conn.type.CRPTrainingState;
import com.dravelio.ble.util.BleLog;
import app.handler.DateUtils;
import com.dravelio.m.TrainingCommands;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.g0.ByteUtils;

import androidx.viewpager.widget.a_2;

import java.util.ArrayList;
import java.util.List;

public class TrainingParser {
    private static final int PARSE_MIN_LENGTH_DAILY = 5;
    private static final int MIN_LENGTH_HISTORY = 28;
    private static final int TIMESTAMP_BYTES = 4;
    private static final int MIN_LENGTH_TRAINING = 21;
    /**
     * Value a heart-rate chunk carries in place of the next offset to mark the last chunk.
     */
    private static final int NO_OFFSET = 0xFFFF;

    private static CRPTrainingInfo currentTraining;
    private static List<Integer> hrList = new ArrayList<>();

    public static CRPDailyTrainingInfo parseDailyTraining(byte[] value) {
        // Checked against MIN_LENGTH_TRAINING (21): byte 0 is skipped, and five 4-byte fields fill
        // bytes 1 to 20.
        if (value.length < MIN_LENGTH_TRAINING) {
            return null;
        }
        byte[] temp = new byte[4];
        int offset = 1;
        System.arraycopy(value, offset, temp, 0, temp.length);
        int type = ByteUtils.bytesToInt32(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        // Seconds are scaled to milliseconds as a long and then passed through
        // DateUtils.convertTime.
        long startTime = DateUtils.convertTime(ByteUtils.bytesToInt32(temp) * 1000L);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        long endTime = DateUtils.convertTime(ByteUtils.bytesToInt32(temp) * 1000L);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        int time = ByteUtils.bytesToInt32(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        int calorie = ByteUtils.bytesToInt32(temp);

        CRPDailyTrainingInfo info = new CRPDailyTrainingInfo(
                type,
                startTime,
                endTime,
                time,
                calorie
        );
        return info;
    }

    public static List<Long> parseTimestamps(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }
        List<Long> timestamps = new ArrayList<>();
        // Only whole 4-byte groups are read, so 10 bytes give two timestamps and the last two
        // bytes are dropped.
        for (int offset = 0; offset + TIMESTAMP_BYTES <= value.length; offset += TIMESTAMP_BYTES) {
            byte[] temp = new byte[4];
            System.arraycopy(value, offset, temp, 0, temp.length);
            long timestamp = DateUtils.convertTime(ByteUtils.bytesToInt32(temp) * 1000L);
            timestamps.add(timestamp);
        }
        return timestamps;
    }

    public static List<CRPHistoryTrainingInfo> parseHistoryTraining(byte[] value) {
        // PARSE_MIN_LENGTH_DAILY (5) serves as the record size here: the length must be 1 + 5n,
        // for example 11 for two records.
        if (value.length % PARSE_MIN_LENGTH_DAILY != 1) {
            return null;
        }
        List<CRPHistoryTrainingInfo> list = new ArrayList<>();
        int offset = 1;
        while (offset < value.length) {
            byte[] temp = new byte[4];
            System.arraycopy(value, offset, temp, 0, temp.length);
            long expectedTime = ByteUtils.bytesToInt32(temp) * 1000L;
            long actualTime = expectedTime;
            // Zero or negative times skip convertTime, so both times stay equal to the raw value.
            if (0 < expectedTime) {
                actualTime = DateUtils.convertTime(expectedTime);
            }
            byte flag = value[offset + 4];
            CRPHistoryTrainingInfo historyTraining = new CRPHistoryTrainingInfo(
                    actualTime,
                    expectedTime,
                    flag
            );
            list.add(historyTraining);
            offset += 5;
        }
        return list;
    }

    public static List<Integer> parseSampleList(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }
        ArrayList<Integer> list = new ArrayList<>();
        // Byte 0 is skipped, and the loop ends only when a_2.a returns an offset at or past the
        // end.
        int offset = 1;

        while (offset < value.length) {
            offset = a_2.a(value[offset], list, offset, 1);
        }
        return list;
    }

    public static void parseTrainingHeader(byte[] value) {
        // The fields below end exactly at byte 29, so 30 bytes is the smallest header that can be
        // read.
        if (value.length < 30) {
            return;
        }
        byte[] temp = new byte[4];
        int offset = 2;
        System.arraycopy(value, offset, temp, 0, temp.length);
        long rawStartTime = ByteUtils.bytesToInt32(temp) * 1000L;
        long startTime = DateUtils.convertTime(rawStartTime);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        long endTime = DateUtils.convertTime(ByteUtils.bytesToInt32(temp) * 1000L);
        offset += temp.length;
        // Bytes 10 and 11 hold the valid time, with the second byte passed first to combineBytes.
        int validTime = ByteUtils.combineBytes(value[offset + 1], value[offset]);
        offset += 2;
        // Byte 12 is skipped unread, and byte 13 holds the type.
        offset += 1;
        byte type = value[offset++];
        System.arraycopy(value, offset, temp, 0, temp.length);
        int steps = ByteUtils.bytesToInt32(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        int discance = ByteUtils.bytesToInt32(temp);
        offset += temp.length;
        int cal = ByteUtils.combineBytes(value[offset + 1], value[offset]);
        offset += 2;
        int goalType = ByteUtils.combineBytes(value[offset + 1], value[offset]);
        offset += 2;
        System.arraycopy(value, offset, temp, 0, temp.length);
        int goalValue = ByteUtils.bytesToInt32(temp);

        // Replaces any earlier workout, so chunks still arriving for a previous header attach to
        // this one.
        currentTraining = new CRPTrainingInfo();
        currentTraining.setType(type);
        currentTraining.setRawStartTime(rawStartTime);
        currentTraining.setStartTime(startTime);
        currentTraining.setEndTime(endTime);
        currentTraining.setValidTime(validTime);
        currentTraining.setSteps(steps);
        currentTraining.setDistance(discance);
        currentTraining.setCalories(cal);
        currentTraining.setGoalType(goalType);
        currentTraining.setGoalValue(goalValue);

        hrList.clear();
        // Byte 1 is the workout index. Chunks read it again from their own byte 1 to ask for the
        // next offset.
        requestTrainingData(value[1], 0);
    }

    private static void requestTrainingData(int index, int offset) {
        BleCommandQueue.getInstance().send(TrainingCommands.buildQueryCommand(index, offset));
    }

    public static CRPTrainingInfo parseHeartRateChunk(byte[] value) {
        if (value.length < 4) {
            return null;
        }
        int dataOffset = 2;
        byte[] temp = new byte[2];
        System.arraycopy(value, dataOffset, temp, 0, temp.length);
        // Bytes 2 and 3 give the next offset to request, and the samples start at byte 4.
        int offset = ByteUtils.combineBytes(temp[1], temp[0]);
        BleLog.d("offset: " + offset);
        dataOffset += temp.length;
        while (dataOffset < value.length) {
            // Each remaining byte becomes one sample in the range 0 to 255.
            hrList.add(ByteUtils.toUnsignedInt(value[dataOffset++]));
        }
        // The last chunk carries 0xFFFF instead of the next offset
        if (NO_OFFSET == offset) {
            // A copy of the list is handed over, so clearing it at the next header leaves it intact.
            currentTraining.setHrList(new ArrayList<>(hrList));
            return currentTraining;
        }
        // Not the last chunk: the next offset is requested for the same index, and null is
        // returned until the final chunk.
        int index = value[1];
        requestTrainingData(index, offset);
        return null;
    }

    public static CRPTrainingState parseTrainingState(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }
        // The first byte alone selects the state, and any further bytes are ignored.
        CRPTrainingState state = CRPTrainingState.getInstance(value[0]);
        return state;
    }

    private TrainingParser() {
    }
}
