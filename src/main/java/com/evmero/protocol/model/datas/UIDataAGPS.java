package com.evmero.protocol.model.datas;

/**
 * The watch's A-GPS data slot, as UiDataSender reads it from the 'P' 0x02 answer: where the file
 * goes, its length and crc, and how long the data on the watch stays valid (days and minutes);
 * the time stamp of the GPS data is sent with the file.
 */
public class UIDataAGPS {

    private int dataReceiveAddress;
    private long fileLength;
    private int upgradeIndex;
    private int crc;
    private int checkSum;
    private long timeStamp;

    private int validDay;
    private int validMinute;

    public UIDataAGPS(int dataReceiveAddress, long fileLength, int upgradeIndex, int crc, int checkSum, long timeStamp) {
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

    public int getValidDay() {
        return validDay;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    public int getValidMinute() {
        return validMinute;
    }

    public void setValidMinute(int validMinute) {
        this.validMinute = validMinute;
    }

    @Override
    public String toString() {
        return "UIDataAGPS{dataReceiveAddress=" + dataReceiveAddress + ", fileLength=" + fileLength + ", crc=" + crc
                + ", validDay=" + validDay + ", validMinute=" + validMinute + "}";
    }
}
