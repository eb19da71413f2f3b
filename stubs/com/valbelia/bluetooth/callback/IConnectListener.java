// Stand-in for the FunDo watch SDK's listener (see com.valbelia.bluetooth.KCTBluetoothManager): the
// SDK tells it the link state and hands it each watch reply it has parsed. The names of the reply
// kinds and their maps are the stand-in's own (KCTBluetoothManager.RECEIVE_*).
package com.valbelia.bluetooth.callback;

import java.util.HashMap;

public interface IConnectListener {
    /** 0 disconnected, 2 connecting, 3 connected. */
    void onConnectState(int state);

    /** One parsed reply of the watch: its kind (KCTBluetoothManager.RECEIVE_*) and its values. */
    void onReceive(int what, HashMap<String, Object> values);
}
