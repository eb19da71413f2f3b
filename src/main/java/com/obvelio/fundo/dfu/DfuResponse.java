package com.obvelio.fundo.dfu;

/**
 * A notification from the DFU control point, as received. Replies use the frame of the requests
 * the procedures write: tag, frame type, 16-bit length, 16-bit reply op code (little-endian),
 * then the reply's fields.
 */
public class DfuResponse {
    public final byte[] data;

    public DfuResponse(byte[] data) {
        this.data = data;
    }

    /** Unsigned byte at index, or -1 when the reply is shorter. */
    protected static int u8(byte[] data, int index) {
        return data != null && index < data.length ? data[index] & 0xFF : -1;
    }

    /** Unsigned 16-bit little-endian value at index, or -1 when the reply is shorter. */
    protected static int u16(byte[] data, int index) {
        return data != null && index + 1 < data.length ? (data[index] & 0xFF) | (data[index + 1] & 0xFF) << 8 : -1;
    }
}
