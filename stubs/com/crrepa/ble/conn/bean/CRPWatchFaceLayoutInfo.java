// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

public class CRPWatchFaceLayoutInfo {
    private int timePosition;
    private int timeTopContent;
    private int timeBottomContent;
    private int textColor;
    private String backgroundPictureMd5;

    public int getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(int timePosition) {
        this.timePosition = timePosition;
    }

    public int getTimeTopContent() {
        return timeTopContent;
    }

    public void setTimeTopContent(int timeTopContent) {
        this.timeTopContent = timeTopContent;
    }

    public int getTimeBottomContent() {
        return timeBottomContent;
    }

    public void setTimeBottomContent(int timeBottomContent) {
        this.timeBottomContent = timeBottomContent;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundPictureMd5() {
        return backgroundPictureMd5;
    }

    public void setBackgroundPictureMd5(String backgroundPictureMd5) {
        this.backgroundPictureMd5 = backgroundPictureMd5;
    }

    /** The face's size and its preview's size, in pixels. */
    private int width;
    private int height;
    private int thumWidth;
    private int thumHeight;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getThumWidth() {
        return thumWidth;
    }

    public void setThumWidth(int thumWidth) {
        this.thumWidth = thumWidth;
    }

    public int getThumHeight() {
        return thumHeight;
    }

    public void setThumHeight(int thumHeight) {
        this.thumHeight = thumHeight;
    }
}
