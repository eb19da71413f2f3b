package com.evmero.protocol.model;

/**
 * A firmware file the update server offers: the device number it is for, its version, MD5, download
 * URL, size and description, all as the server's strings.
 */
public class OadFileBean {
    private String deviceNumber;
    private String deviceVersion;
    private String md5;
    private String downUrl;
    private String size;
    private String des;

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return "OadFileBean{deviceNumber=" + deviceNumber + ", deviceVersion=" + deviceVersion + ", md5=" + md5
                + ", downUrl=" + downUrl + ", size=" + size + ", des=" + des + "}";
    }
}
