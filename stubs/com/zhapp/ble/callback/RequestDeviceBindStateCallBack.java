// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the answer to
// ControlBleTools.requestDeviceBindState (whether the watch holds a binding).
package com.zhapp.ble.callback;

public interface RequestDeviceBindStateCallBack {
    void onBindState(boolean bindState);
}
