package util;

import capabilities.DeviceCapabilities;

/**
 * Byte helpers of the watch links: the frame CRC of the YC command queue (DeviceCommandQueue) and
 * the FC capability-bit test.
 */
public final class AppContext {
    private AppContext() {
    }

    /**
     * CRC-16/CCITT-FALSE (polynomial 0x1021, start 0xFFFF, no reflection) of the first length
     * bytes of data (judgement: the queue's frames show only where the two CRC bytes go, low byte
     * first).
     */
    public static int crc16(int length, byte[] data) {
        int crc = 0xFFFF;
        int end = Math.min(length, data == null ? 0 : data.length);
        for (int i = 0; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** True when the watch reported capability bit (bit order as in DeviceCapabilities). */
    public static boolean isSupported(byte[] capabilities, int bit) {
        return DeviceCapabilities.isSupported(capabilities, bit);
    }
}
