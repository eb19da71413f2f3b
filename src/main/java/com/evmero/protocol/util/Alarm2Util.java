package com.evmero.protocol.util;

/** Checksums of the Evmero text-alarm frames. */
public final class Alarm2Util {
    private Alarm2Util() {
    }

    /** CRC-16 (CCITT polynomial 0x1021, start 0xFFFF) of the alarm bytes, as an unsigned value. */
    public static int getAlarmCrc16(byte[] data) {
        int crc = 0xFFFF;
        if (data != null) {
            for (byte b : data) {
                crc ^= (b & 0xFF) << 8;
                for (int i = 0; i < 8; i++) {
                    crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                    crc &= 0xFFFF;
                }
            }
        }
        return crc;
    }
}
