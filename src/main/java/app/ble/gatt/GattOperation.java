/*
 * Bundles an operation type, the GATT handle it targets and its payload for GattController's
 * queue; timeoutMs defaults to 3000 ms.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import transport.BleTransport;

public final class GattOperation {
    public final int type;
    public final BluetoothGatt gatt;
    public final Object payload;
    public int timeoutMs;

    public GattOperation(int t, BluetoothGatt g, BleTransport p) {
        this.type = t;
        this.gatt = g;
        this.payload = p;
        this.timeoutMs = 3000;
    }
}
