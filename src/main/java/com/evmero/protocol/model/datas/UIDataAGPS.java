package com.evmero.protocol.model.datas;

/**
 * The watch's A-GPS data slot, as UiDataSender reads it from the 'P' 0x02 answer: where the file
 * goes, its length and crc, and how long the data on the watch stays valid (days and minutes);
 * the time stamp of the GPS data is sent with the file.
 */
public class UIDataAGPS extends UIDataG15Img {

    private int validDay;
    private int validMinute;

    public UIDataAGPS(int dataReceiveAddress, long fileLength, int upgradeIndex, int crc, int checkSum, long timeStamp) {
        super(dataReceiveAddress, fileLength, upgradeIndex, crc, checkSum, timeStamp);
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
        return "UIDataAGPS{dataReceiveAddress=" + getDataReceiveAddress() + ", fileLength=" + getFileLength() + ", crc=" + getCrc()
                + ", validDay=" + validDay + ", validMinute=" + validMinute + "}";
    }
}
