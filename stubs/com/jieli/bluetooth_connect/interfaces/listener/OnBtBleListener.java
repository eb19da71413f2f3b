// Stand-in for JieLi's bluetooth_connect SDK (not served here): the listener of a BLE link's
// notifications.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public interface OnBtBleListener {
    void onBleDataNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
}
