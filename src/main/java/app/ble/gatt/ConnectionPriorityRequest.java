package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import transport.BleTransport;

/**
 * Carries a requested connection priority (BluetoothGatt.CONNECTION_PRIORITY_*); getResult
 * returns that requested value.
 */
public final class ConnectionPriorityRequest extends BleTransport {
    public final int priority;

    public ConnectionPriorityRequest(int priority, BluetoothGatt gatt) {
        this.target = gatt;
        this.priority = priority;
    }

    @Override
    public final int getResult() {
        return priority;
    }
}
