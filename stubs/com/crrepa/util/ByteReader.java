// Stand-in for the watch SDK's byte helpers (absent vendor SDK): reads the little-endian fields of
// the watch-face transfer replies (status at 2, length or packet index at 4).
package com.crrepa.util;

public final class ByteReader {
    private ByteReader() {
    }

    private static int readShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    /** The reply's status at offset: 0 means accepted. */
    public static int readStatus(byte[] data, int offset) {
        return readShort(data, offset);
    }

    /** A length field (such as the largest part the watch takes) at offset. */
    public static int readLength(byte[] data, int offset) {
        return readShort(data, offset);
    }

    /** The packet index at offset. */
    public static int readIndex(byte[] data, int offset) {
        return readShort(data, offset);
    }
}
