package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothGatt;

/** The GATT link of a BLE procedure: closes it, and names GATT status codes for the logs. */
public final class BleGattX {
    public final BluetoothGatt gatt;

    public BleGattX(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    /** Disconnects and releases the link. */
    public void closeConnection() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    /** The platform's name of a GATT status code, with the code. */
    public static String statusToString(int status) {
        String name;
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS: name = "GATT_SUCCESS"; break;
            case BluetoothGatt.GATT_READ_NOT_PERMITTED: name = "GATT_READ_NOT_PERMITTED"; break;
            case BluetoothGatt.GATT_WRITE_NOT_PERMITTED: name = "GATT_WRITE_NOT_PERMITTED"; break;
            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION: name = "GATT_INSUFFICIENT_AUTHENTICATION"; break;
            case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED: name = "GATT_REQUEST_NOT_SUPPORTED"; break;
            case BluetoothGatt.GATT_INVALID_OFFSET: name = "GATT_INVALID_OFFSET"; break;
            case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH: name = "GATT_INVALID_ATTRIBUTE_LENGTH"; break;
            case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION: name = "GATT_INSUFFICIENT_ENCRYPTION"; break;
            case BluetoothGatt.GATT_CONNECTION_CONGESTED: name = "GATT_CONNECTION_CONGESTED"; break;
            case BluetoothGatt.GATT_FAILURE: name = "GATT_FAILURE"; break;
            default: name = "UNKNOWN"; break;
        }
        return name + "(" + status + ")";
    }
}
