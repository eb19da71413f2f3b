package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * What the watch reports of its custom dial (UiDataSender.parseCustomData): where the picture
 * goes and how long it may be, the dial layout, whether the default picture is shown, the time
 * position, the elements above and below the time, the text colour (RGB888), the upgrade index and
 * the frame checksum.
 */
public class UIDataCustom {

    private int dataReceiveAddress;
    private long fileLength;
    private EWatchUIType customUIType;
    private boolean isDefalutUI;
    private EWatchUIElementPosition timePosition;
    private EWatchUIElementType upTimeType;
    private EWatchUIElementType downTimeType;
    private int color888;
    private int upgradeIndex;
    private int crc;
    private int checkSum;

    public UIDataCustom(int dataReceiveAddress, long fileLength, EWatchUIType customUIType, boolean isDefalutUI,
                        EWatchUIElementPosition timePosition, EWatchUIElementType upTimeType, EWatchUIElementType downTimeType,
                        int color888, int upgradeIndex, int crc, int checkSum) {
        this.dataReceiveAddress = dataReceiveAddress;
        this.fileLength = fileLength;
        this.customUIType = customUIType;
        this.isDefalutUI = isDefalutUI;
        this.timePosition = timePosition;
        this.upTimeType = upTimeType;
        this.downTimeType = downTimeType;
        this.color888 = color888;
        this.upgradeIndex = upgradeIndex;
        this.crc = crc;
        this.checkSum = checkSum;
    }

    public int getDataReceiveAddress() {
        return dataReceiveAddress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public EWatchUIType getCustomUIType() {
        return customUIType;
    }

    public boolean isDefalutUI() {
        return isDefalutUI;
    }

    public EWatchUIElementPosition getTimePosition() {
        return timePosition;
    }

    public EWatchUIElementType getUpTimeType() {
        return upTimeType;
    }

    public EWatchUIElementType getDownTimeType() {
        return downTimeType;
    }

    public int getColor888() {
        return color888;
    }

    public int getUpgradeIndex() {
        return upgradeIndex;
    }

    public int getCrc() {
        return crc;
    }

    public int getCheckSum() {
        return checkSum;
    }

    @Override
    public String toString() {
        return "UIDataCustom{dataReceiveAddress=" + dataReceiveAddress + ", fileLength=" + fileLength + ", customUIType="
                + customUIType + ", isDefalutUI=" + isDefalutUI + ", timePosition=" + timePosition + ", upTimeType="
                + upTimeType + ", downTimeType=" + downTimeType + ", color888=" + color888 + ", upgradeIndex="
                + upgradeIndex + "}";
    }
}
