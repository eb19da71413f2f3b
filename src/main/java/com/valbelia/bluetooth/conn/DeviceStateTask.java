/*
 * Runnable that holds a device and a state for later delivery: kind 0 passes them to
 * ServiceDiscoveryCallback.runNotify and any other kind to ConnectionManager.handleDeviceState,
 * with target cast to the matching type.
 */
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;

public final class DeviceStateTask implements Runnable {
    public final BluetoothDevice device;
    public final int kind;
    public final int state;
    public final Object target;

    /**
     * State comes before kind and both are ints, so swapping them at a call site still compiles
     * but runs the wrong handler with the wrong state.
     */
    public DeviceStateTask(Object obj, BluetoothDevice bluetoothDevice, int state, int kind) {
        this.kind = kind;
        this.target = obj;
        this.device = bluetoothDevice;
        this.state = state;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int state = this.state;
        BluetoothDevice bluetoothDevice = this.device;
        Object obj = this.target;
        switch (i) {
            case 0:
                ServiceDiscoveryCallback.runNotify((ServiceDiscoveryCallback) obj, bluetoothDevice, state);
                return;
            default:
                ConnectionManager.handleDeviceState((ConnectionManager) obj, bluetoothDevice, state);
                return;
        }
    }
}
