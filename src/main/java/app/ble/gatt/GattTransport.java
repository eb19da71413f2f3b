/*
 * Wraps a BluetoothGatt as a BleTransport.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import transport.BleTransport;

/**
 * GATT (Generic Attribute Profile) implementation of BleTransport.
 */
public final class GattTransport extends BleTransport {

    public final int connectionType;

    public GattTransport(BluetoothGatt gatt) {
        this.gatt = gatt;
        // Fixed at 2 for every instance; getConnectionType returns this value unchanged.
        connectionType = 2;
    }

    @Override
    public final int getConnectionType() {
        return connectionType;
    }
}
