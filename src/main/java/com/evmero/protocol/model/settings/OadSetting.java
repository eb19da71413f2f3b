package com.evmero.protocol.model.settings;

/** Firmware update request: the watch's address, firmware and test versions, device number and whether it is already in update mode. */
public class OadSetting {

    private String deviceAddress;
    private String deviceVersion;
    private String deviceTestVersion;
    private int deviceNumber;
    private boolean oadModel;
    /** When set, a newer firmware is downloaded at once instead of being offered to the listener. */
    private boolean autoDownload;
    /** Ask the test update server instead of the release one. */
    private boolean debug;
    /** Update server to ask instead of the default one; null or empty keeps the default. */
    private String hostUrl;

    public OadSetting(String deviceAddress, String deviceVersion, String deviceTestVersion, int deviceNumber, boolean oadModel) {
        this.deviceAddress = deviceAddress;
        this.deviceVersion = deviceVersion;
        this.deviceTestVersion = deviceTestVersion;
        this.deviceNumber = deviceNumber;
        this.oadModel = oadModel;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public boolean isOadModel() {
        return oadModel;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    @Override
    public String toString() {
        return "OadSetting{" + "deviceAddress=" + deviceAddress + ", " + "deviceVersion=" + deviceVersion + ", " + "deviceTestVersion=" + deviceTestVersion + ", " + "deviceNumber=" + deviceNumber + ", " + "oadModel=" + oadModel + "}";
    }
}
