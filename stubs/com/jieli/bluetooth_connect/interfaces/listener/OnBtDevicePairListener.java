// Stand-in for JieLi's bluetooth_connect SDK (not served here): the listener of a classic pairing's
// failure.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ErrorInfo;

public interface OnBtDevicePairListener {
    void onPairError(BluetoothDevice device, ErrorInfo error);
}
