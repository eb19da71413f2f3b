// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the connection
// state callback (0 disconnected, 1 connecting, 2 connected).
package com.zhapp.ble.callback;

public interface BleStateCallBack {
    void onConnectState(int state);
}
