/*
 * One task class covers three ProfileListener callbacks that share the shape (device, int); the
 * type chosen at construction picks which one is replayed.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import listener.ProfileListener;
import profile.ProfileTask;

public final class DeviceValueTask extends ProfileTask {

    public final int type;
    public final BluetoothDevice device;
    public final int value;

    public DeviceValueTask(BluetoothDevice device, int state, int type) {
        super(0);
        this.type = type;
        this.device = device;
        this.value = state;
    }

    @Override
    public final void deliver(ProfileListener callback) {
        int type = this.type;
        final int state = this.value;
        BluetoothDevice device = this.device;
        // Type 0 calls onDeviceState and 1 calls onDeviceProperties; any other value, such as the
        // 2 that ProfileCallbackDispatcher passes, calls onDeviceStatus.
        switch (type){
            case 0:
                callback.onDeviceState(device,state);
                return;
            case 1:
                callback.onDeviceProperties(device,state);
                return;
            default:
                callback.onDeviceStatus(device,state);
                return;
        }
    }
}
