package device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import yccommand.DataParser;

/**
 * Reads the YC watch's answers that DeviceCommandQueue turns into its callbacks' result maps. The
 * queue reads the keys named here; the byte layout of each answer is not shown in the tree, so the
 * fields are read in the order the keys are listed, multi-byte values low byte first as the queue's
 * own reads are (e.g. its history header), and every map also carries "code", "dataType" and the
 * payload as "data" (yccommand.DataParser). records keeps the payload of the last history read.
 */
public final class PacketParser {
    /** The data type of the answers: group byte and key byte, as DataParser numbers them. */
    private static final int COLLECT_INFO = 0x0701;
    private static final int TRANSFER_STATE = 0x0D75;
    private static final int SETTING_RESULT = 0x0101;
    private static final int HISTORY = 0x0500;
    private static final int REALTIME_INFO = 0x060D;
    /** The history kind of the activity (step) records, and the size of one record. */
    private static final int SPORT_HISTORY = 0x02;
    private static final int SPORT_RECORD = 14;

    /** The records of the last history read (one byte[] a history). */
    public static final ArrayList records = new ArrayList();

    private PacketParser() {
    }

    private static int u8(byte[] data, int index) {
        return data != null && index < data.length ? data[index] & 0xFF : 0;
    }

    private static int u16(byte[] data, int index) {
        return u8(data, index) | (u8(data, index + 1) << 8);
    }

    private static int u32(byte[] data, int index) {
        return u16(data, index) | (u16(data, index + 2) << 16);
    }

    /** A sync step's answer: data type [0], frame number [1-2], total frames [3-6]. */
    public static HashMap parseCollectInfo(byte[] data) {
        HashMap map = DataParser.parseByDataType(COLLECT_INFO, data);
        map.put("collectType", u8(data, 0));
        map.put("collectSN", u16(data, 1));
        map.put("collectTotalLen", u32(data, 3));
        return map;
    }

    /**
     * A file transfer's state: opcode [0], result code [1] (0 = ok); opcode 1 adds state [2], count
     * [3], package number [4-5] and total [6-7]; opcode 128 adds the transfer type [2].
     */
    public static HashMap parseTransferState(byte[] data) {
        HashMap map = DataParser.parseByDataType(TRANSFER_STATE, data);
        int opcode = u8(data, 0);
        map.put("opcode", opcode);
        map.put("code", u8(data, 1));
        if (opcode == 1) {
            map.put("state", u8(data, 2));
            map.put("count", u8(data, 3));
            map.put("packageNum", u16(data, 4));
            map.put("total", u16(data, 6));
        } else if (opcode == 128) {
            map.put("type", u8(data, 2));
        }
        return map;
    }

    /** A setting's answer: its first byte is the result code (0 = ok). */
    public static HashMap parseSettingResult(byte[] data) {
        HashMap map = DataParser.parseByDataType(SETTING_RESULT, data);
        map.put("code", u8(data, 0));
        return map;
    }

    /** A whole history (its CRC checked by the queue) of the history kind of the request. */
    public static HashMap parseHistoryData(int kind, byte[] data) {
        synchronized (records) {
            records.clear();
            records.add(data == null ? new byte[0] : Arrays.copyOf(data, data.length));
        }
        HashMap map = DataParser.parseByDataType(HISTORY | (kind & 0xFF), data);
        if ((kind & 0xFF) == SPORT_HISTORY) {
            map.put("data", parseSportRecords(data));
        }
        return map;
    }

    /**
     * The activity history (kind 2): one 14-byte record after the other, start and end time in
     * seconds [0-3] [4-7], steps [8-9], distance in metres [10-11] and calories [12-13].
     */
    private static ArrayList parseSportRecords(byte[] data) {
        ArrayList list = new ArrayList();
        for (int at = 0; data != null && at + SPORT_RECORD <= data.length; at += SPORT_RECORD) {
            HashMap record = new HashMap();
            record.put("sportStartTime", (long) u32(data, at) & 0xFFFFFFFFL);
            record.put("sportEndTime", (long) u32(data, at + 4) & 0xFFFFFFFFL);
            record.put("sportStep", u16(data, at + 8));
            record.put("sportDistance", u16(data, at + 10));
            record.put("sportCalorie", u16(data, at + 12));
            list.add(record);
        }
        return list;
    }

    /** The real-time device information report. */
    public static HashMap parseRealtimeInfo(byte[] data) {
        return DataParser.parseByDataType(REALTIME_INFO, data);
    }
}
