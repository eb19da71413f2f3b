// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the answer to
// ControlBleTools.unbindDevice.
package com.zhapp.ble.callback;

public interface UnbindDeviceCallBack {
    void unbindDeviceSuccess();
}
