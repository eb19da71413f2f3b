// Stand-in for the JieLi OTA library (com.jieli.jl_bt_ota), which no registry here serves: its scan
// result bean, with the members the app calls. A found device is connectable unless the scanner
// clears the flag; the bean keeps the advertisement bytes and RSSI it is given, and is serializable
// (the app queues it in serializable event tasks).
package com.jieli.jl_bt_ota.model;

public class BleScanMessage implements java.io.Serializable {
    private boolean enableConnect = true;
    private byte[] rawData;
    private int rssi;

    public boolean isEnableConnect() {
        return enableConnect;
    }

    public BleScanMessage setEnableConnect(boolean enableConnect) {
        this.enableConnect = enableConnect;
        return this;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public BleScanMessage setRawData(byte[] rawData) {
        this.rawData = rawData;
        return this;
    }

    public int getRssi() {
        return rssi;
    }

    public BleScanMessage setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }
}
