// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the watch's answer before a
// watch-face file is sent (a state code and its name), or a time-out when it does not answer.
package com.zhapp.ble.callback;

public interface DeviceWatchFaceFileStatusListener {
    void onSuccess(int state, String statusName);

    void timeOut();
}
