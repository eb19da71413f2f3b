// Stand-in for JieLi's bluetooth_connect SDK (not served here): keeps the pairing listeners and
// hands each failure to every one of them; c(...) is the single delivery (the merged callback
// calls it for each listener).
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDevicePairListener;

public class BtPairEventCbManager extends BaseCbManager<OnBtDevicePairListener> {
    public void onPairError(BluetoothDevice device, ErrorInfo error) {
        callbackEvent(listener -> c(device, error, listener));
    }

    public static void c(BluetoothDevice device, ErrorInfo error, OnBtDevicePairListener listener) {
        listener.onPairError(device, error);
    }
}
