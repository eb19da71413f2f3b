package com.dravelio.m;

import com.dravelio.ble.conn.bean.CRPTrainingGoalsInfo;
import com.dravelio.g0.ByteUtils;

/**
 * Heart-rate samples of one training record: the ring sends them in chunks of feature 0x14,
 * sub-record 0x05 ([0x05, record index, next offset low, high, samples...], read by
 * TrainingParser.parseHeartRateChunk); a chunk is asked for with the same feature and sub-record,
 * the record index and the offset to start from (low byte first).
 */
public class TrainingCommands {

    private TrainingCommands() {
    }

    public static byte[] buildQueryCommand(int index, int offset) {
        return CommandPacket.buildWithPayload(0x02, 0x14,
                new byte[]{0x05, (byte) index, (byte) offset, (byte) (offset >> 8)});
    }

    /** The training types the ring supports (answered on feature 0x0C). */
    public static byte[] querySupportTraining() {
        return CommandPacket.build(0x02, 0x0C);
    }

    /** The list of training records (feature 0x14, sub-record 0x01). */
    public static byte[] queryHistoryTraining() {
        return CommandPacket.buildWithPayload(0x02, 0x14, new byte[]{0x01});
    }

    /**
     * One training record by its index: the ring answers its header (sub-record 0x03), after which
     * TrainingParser asks for the heart-rate chunks.
     */
    public static byte[] queryTraining(int index) {
        return CommandPacket.buildWithPayload(0x02, 0x14, new byte[]{0x03, (byte) index});
    }

    /** The training state with its feature (answered on feature 0x17). */
    public static byte[] queryTrainingState() {
        return CommandPacket.build(0x02, 0x17);
    }

    /** The days that hold daily training records (type 0x07, feature 0x08: their timestamps). */
    public static byte[] queryHistoryDailyTraining() {
        return CommandPacket.build(0x07, 0x08);
    }

    /** The daily training record of one type (type 0x07, feature 0x09). */
    public static byte[] queryDailyTraining(int type) {
        return CommandPacket.buildWithPayload(0x07, 0x09, new byte[]{(byte) type});
    }

    /**
     * Acknowledges a reached training goal, which the ring reports on type 0x03 feature 0x0C: the
     * same layout as GoalsCommands.buildGoalsEnable for the daily goals (type, 0x01).
     */
    public static byte[] buildGoalsComplete(byte type) {
        return CommandPacket.buildWithPayload(0x03, 0x0C, new byte[]{type, 0x01});
    }

    /**
     * Starts, pauses or ends a training (state byte, the state the ring reports on the real-time
     * feature 0x0C) with its goal: goal type and the goal value, four bytes low first. A training
     * without a goal sends the state alone.
     */
    public static byte[] buildTrainingState(byte state, CRPTrainingGoalsInfo goals) {
        if (goals == null || goals.getType() == null) {
            return CommandPacket.buildWithPayload(0x01, 0x0C, new byte[]{state});
        }
        byte[] value = ByteUtils.longToBytes(goals.getGoals());
        byte[] payload = new byte[2 + value.length];
        payload[0] = state;
        payload[1] = goals.getType().getValue();
        System.arraycopy(value, 0, payload, 2, value.length);
        return CommandPacket.buildWithPayload(0x01, 0x0C, payload);
    }
}
