/*
 * Implements GattEventListener by wrapping each callback in a CredentialHandler subclass
 * (DeviceOnlyTask, UuidModeTask or UuidDataEventTask) and running it on the main thread through
 * the TaskRunnable built in dispatch.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import common.CredentialHandler;
import listener.GattEventListener;
import app.task2.TaskRunnable;

import java.util.ArrayList;
import java.util.UUID;

public final class UuidEventDispatcher implements GattEventListener {

    public final ArrayList tasks = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onDeviceUpdate(BluetoothDevice device) {
        DeviceOnlyTask task = new DeviceOnlyTask(device);
        dispatch(task);
    }

    @Override
    public final void onUuidMode(BluetoothDevice device, UUID uuid, int state) {
        UuidModeTask task = new UuidModeTask(device,uuid,state);
        dispatch(task);
    }

    @Override
    public final void onUuidData(BluetoothDevice device, UUID uuid, byte[] data) {
        // A null data array produces no task, so listeners never see onUuidData with null data
        // from this dispatcher.
        if (data != null) {
            UuidDataEventTask task = new UuidDataEventTask(
                    device,uuid,data);
            dispatch(task);
        }
    }

    // Delivers the task on the main thread.
    public final void dispatch(CredentialHandler task) {
        TaskRunnable runnable = new TaskRunnable(
                20, this, task);
        // Off the main thread the task is queued to the main looper; on it, delivery happens
        // synchronously before dispatch returns.
        if (Thread.currentThread()
                != Looper.getMainLooper().getThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
