// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

/** Continuous heart-rate measuring: on or off, the measuring mode and the interval in seconds. */
public class RealTimeHeartRateConfigBean {
    public boolean isEnable;
    public int mode;
    public int interval;

    public RealTimeHeartRateConfigBean() {
    }

    public RealTimeHeartRateConfigBean(boolean isEnable, int mode, int interval) {
        this.isEnable = isEnable;
        this.mode = mode;
        this.interval = interval;
    }
}
