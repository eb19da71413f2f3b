// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

public interface CRPBleConnectionStateListener {

    int STATE_DISCONNECTED = 0;

    int STATE_CONNECTING = 1;

    int STATE_CONNECTED = 2;

    void onConnectionStateChange(int state);
}
