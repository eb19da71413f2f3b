package com.valbelia.bluetooth.utils;

/**
 * Big-endian writes of BitmapEncoder: FieldWriter for the size header and ARGB pixels ("in the ARGB
 * order that getPixel returns"), PixelWriter for 16-bit pixels (high byte first, as its run-length
 * stream writes them).
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static final class FieldWriter {
        private FieldWriter() {
        }

        public static void putInt16(byte[] buf, int offset, int value) {
            buf[offset] = (byte) (value >> 8);
            buf[offset + 1] = (byte) value;
        }

        public static void putInt32(byte[] buf, int offset, long value) {
            buf[offset] = (byte) (value >> 24);
            buf[offset + 1] = (byte) (value >> 16);
            buf[offset + 2] = (byte) (value >> 8);
            buf[offset + 3] = (byte) value;
        }
    }

    public static final class PixelWriter {
        private PixelWriter() {
        }

        public static void putInt16(byte[] buf, int offset, int value) {
            FieldWriter.putInt16(buf, offset, value);
        }
    }
}
