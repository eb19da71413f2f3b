/*
 * Snapshot of one onDeviceError call made through DeviceEventDispatcher; deliver replays that call
 * on the given listener with the same device and the same error object.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import bluetooth.ErrorInfo2;
import event.DeviceEventTask;
import listener.DeviceEventListener;

public final class DeviceStatusEventTask extends DeviceEventTask {
    public final BluetoothDevice device;
    public final ErrorInfo2 status;

    public DeviceStatusEventTask(BluetoothDevice device, ErrorInfo2 status) {
        super(null);
        this.device = device;
        this.status = status;
    }


    @Override
    public final void deliver(DeviceEventListener b) {
        b.onDeviceError(this.device,this.status);
    }
}
