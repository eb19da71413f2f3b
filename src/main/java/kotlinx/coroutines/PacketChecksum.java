package kotlinx.coroutines;

import com.evmero.protocol.util.Alarm2Util;

/**
 * Checksum of one day's Evmero origin-data frame (app.ble.command.OriginDataReader compares it
 * with the frame header's checkParam). Inferred: the CRC-16 (CCITT, start 0xFFFF) that the
 * Evmero protocol uses for its other checked frames (Alarm2Util); the header layout is not shown.
 */
public final class PacketChecksum {
    private PacketChecksum() {
    }

    public static int compute(byte[] data) {
        return Alarm2Util.getAlarmCrc16(data);
    }
}
