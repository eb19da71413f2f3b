/*
 * Receives classic Bluetooth connection-status callbacks and only hands each status code, with a
 * fixed label, to a helper call.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

public final class ClassicConnectCallback extends BluetoothEventCallback {
    @Override
    public final void onBtDeviceConnectStatus(BluetoothDevice bluetoothDevice, int i) {
        androidx.viewpager.widget.a_2.o("连接经典蓝牙回调状态：", i);
    }
}
