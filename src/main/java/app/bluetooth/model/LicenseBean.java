/*
 * Serializable holder for license state: a format code, an SDK status flag, a time and an expiry,
 * reached through accessors. format has a setter but no getter, so among the shown methods only
 * toString reveals it.
 */
package app.bluetooth.model;

import java.io.Serializable;

public final class LicenseBean implements Serializable {
    private int format;

    private boolean sdkStatus;

    private long time;

    /**
     * expiry is an int while time is a long, so each must fit its own range.
     */
    private int expiry;

    public int getExpiry() {
        return expiry;
    }

    public void setExpiry(int expiry) {
        this.expiry = expiry;
    }

    public boolean isSdkStatus() {
        return sdkStatus;
    }

    public void setSdkStatus(boolean sdkStatus) {
        this.sdkStatus = sdkStatus;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    /**
     * Lists all four fields in declaration order, format included.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LicenseBean{");
        sb.append("format=").append(format);
        sb.append(", sdkStatus=").append(sdkStatus);
        sb.append(", time=").append(time);
        sb.append(", expiry=").append(expiry);
        sb.append('}');
        return sb.toString();
    }
}
