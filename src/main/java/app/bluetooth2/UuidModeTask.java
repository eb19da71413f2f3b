/*
 * Holds the device, UUID and int mode of one onUuidMode call from UuidEventDispatcher; deliver
 * passes them back to the listener unchanged and in the same order.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import common.CredentialHandler;
import listener.GattEventListener;

import java.util.UUID;

public final class UuidModeTask extends CredentialHandler {

    public final BluetoothDevice device;
    public final UUID uuid;
    public final int mode;

    public UuidModeTask(BluetoothDevice device, UUID uuid, int state) {
        super(0);
        this.device = device;
        this.uuid = uuid;
        this.mode = state;
    }

    @Override
    public final void deliver(GattEventListener listener) {
        listener.onUuidMode(device, uuid, mode);
    }
}
