/*
 * Carries one device so that a later delivery can call onDeviceUpdate with it; UuidEventDispatcher
 * creates it for its onDeviceUpdate callback.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import common.CredentialHandler;
import listener.GattEventListener;

public final class DeviceOnlyTask extends CredentialHandler {

    public final BluetoothDevice device;

    public DeviceOnlyTask(BluetoothDevice device) {
        super(0);
        this.device = device;
    }

    @Override
    public final void deliver(GattEventListener b) {
        b.onDeviceUpdate(device);
    }
}
