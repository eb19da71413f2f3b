// Stand-in for the Realtek Bluetooth SDK (com.realsil.sdk.core, absent vendor SDK): the settings
// of one LE scan as the app's scanner adapters read them. Only the members the app calls.
package com.realsil.sdk.core.bluetooth.scanner;

public class ScannerParams {
    /** How long a scan runs, in ms (0: until stopped). */
    private long scanPeriod = 10000L;
    /** Address to look for (null: any device). */
    private String address;

    public long getScanPeriod() {
        return scanPeriod;
    }

    public void setScanPeriod(long scanPeriod) {
        this.scanPeriod = scanPeriod;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
