package com.dravelio.ble.conn.bean;

/** A newer firmware than the ring's, as CRPNewFirmwareVersionCallback reports it. */
public class CRPFirmwareVersionInfo {
    private final String version;

    public CRPFirmwareVersionInfo(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
