// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the callback of what the
// watch reports about itself (its info and its battery: level in percent and charging state).
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.DeviceInfoBean;

public interface DeviceInfoCallBack {
    void onDeviceInfo(DeviceInfoBean deviceInfoBean);

    void onBatteryInfo(int capacity, int chargeStatus);
}
