package com.dravelio.ble.conn.type;

/**
 * What the ring's gestures control: the phone's camera shutter or its music player. The value is
 * the type byte of the remote-control frames (sent by RemoteControlCommands, read back by
 * PacketDispatcher from payload byte 1).
 */
public enum CRPRemoteControlType {
    CAMERA((byte) 0), // 拍照
    MUSIC((byte) 1); // 音乐

    private byte value;

    CRPRemoteControlType(byte value) {
        this.value = value;
    }

    /**
     * Linear search; returns null for a byte that names no type.
     */
    public static CRPRemoteControlType getInstance(byte value) {
        for (CRPRemoteControlType type : values()) {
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
