package com.dravelio.ble.scan.bean;

/**
 * What a ring's advertising record tells (CRPScanRecordParser): its colour, size, type and
 * visibility from the setting field, its firmware type, MCU platform and chip id from the device
 * field.
 */
public class CRPScanRecordInfo {

    /** The MCU platform code of the advertising record; one instance per code. */
    public static final class McuPlatform {
        private static final McuPlatform[] CACHE = new McuPlatform[256];

        private final int code;

        private McuPlatform(int code) {
            this.code = code;
        }

        public static synchronized McuPlatform getInstance(byte code) {
            int index = code & 0xff;
            if (CACHE[index] == null) {
                CACHE[index] = new McuPlatform(index);
            }
            return CACHE[index];
        }

        public int getCode() {
            return code;
        }

        @Override
        public String toString() {
            return "McuPlatform(" + code + ")";
        }
    }

    private int color;
    private int size;
    private byte type;
    private boolean visable;
    private String firmwareType;
    private McuPlatform platform;
    private byte chipId;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public boolean isVisable() {
        return visable;
    }

    public void setVisable(boolean visable) {
        this.visable = visable;
    }

    public String getFirmwareType() {
        return firmwareType;
    }

    public void setFirmwareType(String firmwareType) {
        this.firmwareType = firmwareType;
    }

    public McuPlatform getPlatform() {
        return platform;
    }

    public void setPlatform(McuPlatform platform) {
        this.platform = platform;
    }

    public byte getChipId() {
        return chipId;
    }

    public void setChipId(byte chipId) {
        this.chipId = chipId;
    }

    @Override
    public String toString() {
        return "CRPScanRecordInfo{color=" + color + ", size=" + size + ", type=" + type + ", visable=" + visable
                + ", firmwareType='" + firmwareType + "', platform=" + platform + ", chipId=" + chipId + '}';
    }
}
