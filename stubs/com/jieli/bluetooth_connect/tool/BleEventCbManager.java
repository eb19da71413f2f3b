// Stand-in for JieLi's bluetooth_connect SDK (not served here): keeps the BLE listeners and hands
// each notification to every one of them; u(...) is the single delivery (the merged callback
// calls it for each listener).
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

public class BleEventCbManager extends BaseCbManager<OnBtBleListener> {
    public void onBleDataNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        callbackEvent(listener -> u(gatt, characteristic, listener));
    }

    public static void u(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, OnBtBleListener listener) {
        listener.onBleDataNotification(gatt, characteristic);
    }
}
