/*
 * Holds three raw byte settings (color, size and type) with getters and setters. It stores
 * whatever bytes the caller passes, with no range checks.
 */
package com.dravelio.ble.conn.bean;

public class CRPSettingInfo {
    private byte color;
    private byte size;
    private byte type;

    public CRPSettingInfo(byte color, byte size, byte type) {
        this.color = color;
        this.size = size;
        this.type = type;
    }

    public byte getColor() {
        return color;
    }

    public byte getSize() {
        return size;
    }

    public byte getType() {
        return type;
    }

    public void setColor(byte color) {
        this.color = color;
    }

    public void setSize(byte size) {
        this.size = size;
    }

    public void setType(byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Bytes print as signed decimals, so a stored 0xFF appears as -1 here and reads back as -1
        // through the getters.
        return "CRPSettingInfo{" +
                "color=" + color +
                ", size=" + size +
                ", type=" + type +
                '}';
    }

}
