// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the bind answer of the watch.
package com.zhapp.ble.bean;

public class BindDeviceBean {
    /** True when the user confirmed the binding on the watch. */
    public boolean deviceVerify;

    public BindDeviceBean() {
    }

    public BindDeviceBean(boolean deviceVerify) {
        this.deviceVerify = deviceVerify;
    }

    @Override
    public String toString() {
        return "BindDeviceBean{deviceVerify=" + deviceVerify + "}";
    }
}
