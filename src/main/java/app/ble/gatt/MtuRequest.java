/*
 * Payload that carries a requested MTU for GattController; getResult returns that value, and
 * target holds the GATT handle.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import transport.BleTransport;

public final class MtuRequest extends BleTransport {
    public final int mtu;

    public MtuRequest(int mtu, BluetoothGatt gatt) {
        this.target = gatt;
        this.mtu = mtu;
    }

    @Override
    public final int getResult() {
        return mtu;
    }
}
