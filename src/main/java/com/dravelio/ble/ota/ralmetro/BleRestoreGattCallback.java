package com.dravelio.ble.ota.ralmetro;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;

/**
 * The GATT callback of a restore connection: it discovers the services once the link is up and
 * keeps whether the link is ready.
 */
public class BleRestoreGattCallback extends BluetoothGattCallback {
    private volatile boolean connected;
    private volatile boolean servicesDiscovered;
    private volatile BluetoothGatt gatt;

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        this.gatt = gatt;
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            connected = true;
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            connected = false;
            servicesDiscovered = false;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        servicesDiscovered = status == BluetoothGatt.GATT_SUCCESS;
    }

    public boolean isReady() {
        return connected && servicesDiscovered;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }
}
