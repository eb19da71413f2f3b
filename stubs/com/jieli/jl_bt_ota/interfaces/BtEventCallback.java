// Stand-in for JieLi's jl_bt_ota SDK (not served): the OTA manager's Bluetooth event callback.
// Every method does nothing unless a subclass overrides it.
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

public abstract class BtEventCallback {
    /** The OTA link of the device changed state (1 = connected and initialised). */
    public void onConnection(BluetoothDevice device, int status) {
    }
}
