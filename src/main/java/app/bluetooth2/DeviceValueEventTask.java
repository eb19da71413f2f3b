/*
 * Holds the device and int of one onDeviceEvent call; DeviceEventDispatcher creates it, and
 * deliver forwards both values unchanged to the listener it is given.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import event.DeviceEventTask;
import listener.DeviceEventListener;

public final class DeviceValueEventTask extends DeviceEventTask {

    public final BluetoothDevice device;
    public final int value;

    public DeviceValueEventTask(BluetoothDevice device, int state) {
        super(null);
        this.device = device;
        this.value = state;
    }


    @Override
    public final void deliver(DeviceEventListener b) {
        b.onDeviceEvent(device,value);
    }
}
