package com.dravelio.m;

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
}
