// Stand-in for the Realtek Bluetooth SDK (com.realsil), which no registry here serves: the progress of
// a firmware update. The field keeps the short name the app's code reads (d_3 the progress in percent,
// 0..100); the other fields are the bytes of the image sent and its size.
package com.realsil.sdk.dfu.model;

public class DfuProgressInfo {
    public int d_3;
    public int bytesSent;
    public int imageSize;

    public DfuProgressInfo() {
    }

    public DfuProgressInfo(int bytesSent, int imageSize) {
        this.bytesSent = bytesSent;
        this.imageSize = imageSize;
        this.d_3 = imageSize <= 0 ? 0 : (int) Math.min(100L, bytesSent * 100L / imageSize);
    }

    public int getProgress() {
        return d_3;
    }

    @Override
    public String toString() {
        return "DfuProgressInfo{progress=" + d_3 + ", bytesSent=" + bytesSent + ", imageSize=" + imageSize + "}";
    }
}
