package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothGattCallback;

/** What a device's event hub hands the link's GATT events to: a running procedure's callback. */
public interface GattEventTarget {
    BluetoothGattCallback gattCallback();
}
