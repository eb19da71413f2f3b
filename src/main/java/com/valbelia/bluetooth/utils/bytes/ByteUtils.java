package com.valbelia.bluetooth.utils.bytes;

/**
 * Little-endian field reads and writes of the watch-face file header (WatchFaceLoader,
 * DialFileWriter). The put forms without an offset write at the start of the buffer.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static int getInt(byte[] buf) {
        return getIntAt(buf, 0);
    }

    public static int getIntAt(byte[] buf, int offset) {
        return (buf[offset] & 0xFF) | (buf[offset + 1] & 0xFF) << 8
                | (buf[offset + 2] & 0xFF) << 16 | (buf[offset + 3] & 0xFF) << 24;
    }

    public static long getUInt32(byte[] buf, int offset) {
        return getIntAt(buf, offset) & 0xFFFFFFFFL;
    }

    public static int getUInt16(byte[] buf, int offset) {
        return (buf[offset] & 0xFF) | (buf[offset + 1] & 0xFF) << 8;
    }

    public static void putUInt32(byte[] buf, long value) {
        putUInt32(buf, 0, value);
    }

    public static void putUInt32(byte[] buf, int offset, long value) {
        buf[offset] = (byte) value;
        buf[offset + 1] = (byte) (value >> 8);
        buf[offset + 2] = (byte) (value >> 16);
        buf[offset + 3] = (byte) (value >> 24);
    }

    public static void putUInt16(byte[] buf, int value) {
        putUInt16(buf, 0, value);
    }

    public static void putUInt16(byte[] buf, int offset, int value) {
        buf[offset] = (byte) value;
        buf[offset + 1] = (byte) (value >> 8);
    }
}
