package com.valbelia.bluetooth.utils;

import java.util.zip.CRC32;

/** CRC-32 of the dial files (the standard polynomial), its value as the int the file header stores. */
public final class Crc32 {
    private final CRC32 crc = new CRC32();

    public Crc32() {
    }

    /** Starts with the given bytes already counted. */
    public Crc32(byte[] data, int offset, int length) {
        update(data, offset, length);
    }

    public void update(byte[] data, int offset, int length) {
        if (length > 0) {
            crc.update(data, offset, length);
        }
    }

    public int getValue() {
        return (int) crc.getValue();
    }

    public void reset() {
        crc.reset();
    }
}
