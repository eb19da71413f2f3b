/*
 * Payload for a queued characteristic write: the characteristic and bytes that
 * GattController.performWrite sends, with the GATT handle kept in target.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import transport.BleTransport;

public final class WriteRequest extends BleTransport {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;

    public WriteRequest(BluetoothGatt g, BluetoothGattCharacteristic chr, byte[] val) {
        this.target = g;
        this.characteristic = chr;
        this.value = val;
    }
}
