package com.ralmetro.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothGattCallback;

import com.ralmetro.ble.libble.v2.impl.BleGattX;
import com.ralmetro.ble.libble.v2.impl.GattDevice;
import com.ralmetro.ble.libble.v2.impl.GattEventTarget;

import task.Task;

/**
 * A task on a remote device's GATT link: while it runs it is attached to the device's event hub, and
 * its callback (GattCallbackDispatcher of its kind) hears the link's events.
 */
public abstract class GattProcedure extends Task implements GattEventTarget {
    public GattDevice remoteDevice;
    public BleGattX gattX;
    public final GattCallbackDispatcher callback;

    protected GattProcedure(int type) {
        this.callback = new GattCallbackDispatcher(this, type);
    }

    @Override
    public BluetoothGattCallback gattCallback() {
        return callback;
    }

    @Override
    protected final void onStart() {
        if (remoteDevice == null) {
            fail("No remote device.");
            return;
        }
        gattX = remoteDevice.gattX;
        remoteDevice.eventHub.attach(this);
        perform();
    }

    /** Starts the GATT operation; its callback ends the task. */
    protected abstract void perform();

    @Override
    protected void onFinished() {
        if (remoteDevice != null) {
            remoteDevice.eventHub.detach(this);
        }
    }

    /** Fails the task when there is no open link. */
    protected final boolean requireLink() {
        if (gattX == null || gattX.gatt == null) {
            fail("Device is not connected.");
            return false;
        }
        return true;
    }
}
