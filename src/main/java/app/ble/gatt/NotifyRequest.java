/*
 * Payload naming a characteristic whose notifications GattController turns on; enable is always
 * true, isReady reports it, and target holds the GATT handle.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import transport.BleTransport;

public final class NotifyRequest extends BleTransport {
    public final BluetoothGattCharacteristic characteristic;
    public final boolean enable;

    public NotifyRequest(BluetoothGatt g, BluetoothGattCharacteristic chr) {
        this.target = g;
        this.characteristic = chr;
        this.enable = true;
    }

    @Override
    public final boolean isReady() { return enable; }
}
