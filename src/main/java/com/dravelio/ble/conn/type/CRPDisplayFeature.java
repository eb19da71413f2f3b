/*
 * Items a device screen can display, each tied to the byte code used for it.
 */
package com.dravelio.ble.conn.type;

public enum CRPDisplayFeature {
    FEATURE_TIME((byte) 0), // 时间
    FEATURE_HR((byte) 1), // 心率
    FEATURE_STEPS((byte) 2), // 步数
    FEATURE_CALORIES((byte) 3); // 卡路里

    private byte value;

    CRPDisplayFeature(byte value) {
        this.value = value;
    }

    /**
     * Linear scan over all constants; a byte with no match, such as 4, returns null, so callers
     * must handle null.
     */
    public static CRPDisplayFeature getInstance(byte value) {
        for (CRPDisplayFeature type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
