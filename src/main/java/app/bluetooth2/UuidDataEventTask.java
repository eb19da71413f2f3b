/*
 * Captures the device, UUID and data of one onUuidData call that UuidEventDispatcher let through,
 * and delivers all three, the array by reference, to a GattEventListener.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import common.CredentialHandler;
import listener.GattEventListener;

import java.util.UUID;

public final class UuidDataEventTask extends CredentialHandler {

    public final BluetoothDevice device;
    public final UUID uuid;
    public final byte[] data;

    public UuidDataEventTask(BluetoothDevice device,
                             UUID uuid, byte[] data) {
        super(0);
        this.device = device;
        this.uuid = uuid;
        this.data = data;
    }

    @Override
    public final void deliver(GattEventListener listener) {
        listener.onUuidData(device, uuid, data);
    }
}
