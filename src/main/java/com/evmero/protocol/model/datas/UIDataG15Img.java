package com.evmero.protocol.model.datas;

/**
 * A G15 image slot of the watch (QR code, profile, theme 1 or 2), as UiDataSender reads it from the
 * 'P' 0x02 answer and sends it back in the 'P' 0x01 frame: where the image goes, its length, its
 * crc and the frame checksum.
 */
public class UIDataG15Img {

    private int dataReceiveAddress;
    private long fileLength;
    private int upgradeIndex;
    private int crc;
    private int checkSum;
    private long timeStamp;

    public UIDataG15Img(int dataReceiveAddress, long fileLength, int upgradeIndex, int crc, int checkSum, long timeStamp) {
        this.dataReceiveAddress = dataReceiveAddress;
        this.fileLength = fileLength;
        this.upgradeIndex = upgradeIndex;
        this.crc = crc;
        this.checkSum = checkSum;
        this.timeStamp = timeStamp;
    }

    public int getDataReceiveAddress() {
        return dataReceiveAddress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "UIDataG15Img{dataReceiveAddress=" + dataReceiveAddress + ", fileLength=" + fileLength + ", crc=" + crc + "}";
    }
}
