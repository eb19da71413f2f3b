package com.dravelio.ota;

import com.dravelio.ble.util.BleLog;
import com.dravelio.g0.ByteUtils;

/**
 * Offset is -1 when the packet is null or shorter than two bytes, so getOffset can return -1 while
 * isInvalid stays false.
 */
public class SyncDataPacket {
    public static final int INVALID_OFFSET = 65535;
    private boolean invalid = false;
    private byte[] data;
    private int offset = -1;

    public SyncDataPacket(byte[] data) {
        this.data = data;
        if (data == null || data.length < 2) {
            return;
        }
        // The first two bytes carry the offset; 0xFFFF marks it as invalid
        offset = ByteUtils.bytesToInt(data[0], data[1]);
        invalid = offset == INVALID_OFFSET;
    }

    /**
     * Needs at least two bytes; any length but four reads the same two bytes as the offset.
     */
    public int getValue() {
        byte high;
        byte low;
        // Four-byte packets carry the value in their last two bytes
        if (data.length == 4) {
            high = data[2];
            low = data[3];
        } else {
            high = data[0];
            low = data[1];
        }
        return ByteUtils.bytesToInt(high, low);
    }

    public int getOffset() {
        BleLog.i("trans offset: " + offset);
        return offset;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
