// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the answer to
// ControlBleTools.bindDevice (the user confirmed the binding on the watch or not).
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.BindDeviceBean;

public interface BindDeviceStateCallBack {
    void onDeviceInfo(BindDeviceBean bindDeviceBean);
}
