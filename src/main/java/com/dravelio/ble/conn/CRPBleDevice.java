/*
 * Wraps one Android BluetoothDevice with its name, address and link state, and opens either a
 * CRPBleConnection or a BleRestoreConnection from it.
 */
package com.dravelio.ble.conn;

import android.bluetooth.BluetoothDevice;

import com.dravelio.ble.ota.ralmetro.BleRestoreConnection;

public interface CRPBleDevice {

    BluetoothDevice getBluetoothDevice();

    String getName();

    String getAddress();

    boolean isConnected();

    void disconnect();

    CRPBleConnection connect();
    BleRestoreConnection connectRestore();
}
