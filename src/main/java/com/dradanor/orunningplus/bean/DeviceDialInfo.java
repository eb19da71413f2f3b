/*
 * Holds a dial's width and high, plus a preview width and height that only their setters fill in.
 */
package com.dradanor.orunningplus.bean;

public class DeviceDialInfo {
    /**
     * The constructor sets only width and high, so previewWidth and previewHigh stay 0 until their
     * setters are called. In that state toString prints previewWidth: 0, previewHigh: 0.
     */
    private int width, high, previewWidth, previewHigh;

    public DeviceDialInfo(int width, int high) {
        this.width = width;
        this.high = high;
    }

    public int getHigh() {
        return this.high;
    }

    public int getPreviewHigh() {
        return this.previewHigh;
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHigh(int i) {
        this.high = i;
    }

    public void setPreviewHigh(int i) {
        this.previewHigh = i;
    }

    public void setPreviewWidth(int i) {
        this.previewWidth = i;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public String toString() {
        return "DeviceDialInfo{width: " + this.width + ", high: " + this.high + ", previewWidth: " + this.previewWidth + ", previewHigh: " + this.previewHigh + "}";
    }
}
