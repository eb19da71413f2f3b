// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

/** What the watch reports about itself: its MAC address, equipment number and firmware version. */
public class DeviceInfoBean {
    public String mac = "";
    public String equipmentNumber = "";
    public String firmwareVersion = "";

    @Override
    public String toString() {
        return "DeviceInfoBean(mac=" + mac + ", equipmentNumber=" + equipmentNumber
                + ", firmwareVersion=" + firmwareVersion + ")";
    }
}
