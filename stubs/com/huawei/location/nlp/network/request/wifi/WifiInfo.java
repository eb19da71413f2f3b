// Stand-in for Huawei HMS network location, which no registry here serves: only the members this
// app calls.
package com.huawei.location.nlp.network.request.wifi;

/** One scanned Wi-Fi access point as the network locator sends it: BSSID, signal and scan time. */
public class WifiInfo {
    private final String mac;
    private final int rssi;
    private final long time;

    public WifiInfo(String mac, int rssi, long time) {
        this.mac = mac;
        this.rssi = rssi;
        this.time = time;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public long getTime() {
        return time;
    }
}
