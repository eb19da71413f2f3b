/*
 * One object that can be registered as a completion, device or device-event listener and forwards
 * each callback to a static handler with target. kind picks the handler in onFinished and
 * onDeviceEvent, onDevice ignores it, and target is cast to ConnectionManager or
 * ServiceDiscoveryCallback to match, so a kind paired with the other type throws
 * ClassCastException when the callback fires.
 */
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;

public final class DeviceCallback implements listener.CompletionListener, listener.DeviceListener, listener.DeviceEventListener {
    public final int kind; // selects which callback this instance forwards to
    public final Object target;

    @Override
    public final void onFinished() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConnectionManager.handleFinished((ConnectionManager) obj);
                return;
            default:
                ConnectionManager.handleStopped((ConnectionManager) obj);
                return;
        }
    }

    @Override
    public final void onDevice(BluetoothDevice bluetoothDevice) {
        ConnectionManager.handleDevice((ConnectionManager) this.target, bluetoothDevice);
    }

    @Override
    public final void onDeviceEvent(BluetoothDevice bluetoothDevice, int event) {
        int kind = this.kind;
        Object obj = this.target;
        // Only kind 2 reaches ConnectionManager here; every other kind, including 0, needs a
        // ServiceDiscoveryCallback target.
        switch (kind) {
            case 2:
                ConnectionManager.handleDeviceEvent((ConnectionManager) obj, bluetoothDevice, event);
                return;
            default:
                ServiceDiscoveryCallback.runPostNotify((ServiceDiscoveryCallback) obj, bluetoothDevice, event);
                return;
        }
    }

    public DeviceCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
