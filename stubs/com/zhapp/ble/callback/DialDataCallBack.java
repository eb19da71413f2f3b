// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a watch-face file the watch
// sends to the app.
package com.zhapp.ble.callback;

public interface DialDataCallBack {
    void onDialData(byte[] data);
}
