/*
 * Keeps the device and ParcelUuid array from ProfileCallbackDispatcher.onDeviceUuids and forwards
 * both, the array by reference, to onDeviceUuids when delivered.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import listener.ProfileListener;
import profile.ProfileTask;

public final class UuidsTask extends ProfileTask {

    public final BluetoothDevice device;
    public final ParcelUuid[] uuids;

    public UuidsTask(BluetoothDevice device, ParcelUuid[] uuids) {
        super(0);
        this.device = device;
        this.uuids = uuids;
    }

    @Override
    public final void deliver(ProfileListener callback) {
        callback.onDeviceUuids(this.device, this.uuids);
    }
}
