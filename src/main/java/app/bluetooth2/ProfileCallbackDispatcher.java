/*
 * Implements ProfileListener by packaging each callback into a ProfileTask and handing it to
 * dispatch, which runs it on the main thread through a TaskRunnable. Device state, properties and
 * status share DeviceValueTask with selectors 0, 1 and 2; UUID lists go into UuidsTask and profile
 * state into ProfileStateTask.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import listener.ProfileListener;
import profile.ProfileTask;
import app.task2.TaskRunnable;

import java.util.ArrayList;

public final class ProfileCallbackDispatcher implements ProfileListener {

    public final ArrayList pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onDeviceState(BluetoothDevice device, int state) {
        // Selector 0 must match the case in DeviceValueTask.deliver that calls onDeviceState;
        // changing either side sends the value to a different callback.
        dispatch(new DeviceValueTask(device, state, 0));
    }

    @Override
    public final void onDeviceUuids(BluetoothDevice device, ParcelUuid[] uuids) {
        UuidsTask task = new UuidsTask(device, uuids);
        dispatch(task);
    }

    @Override
    public final void onDeviceStatus(BluetoothDevice device, int state) {
        dispatch(new DeviceValueTask(device, state, 2));
    }

    @Override
    public final void onDeviceProperties(BluetoothDevice device, int properties) {
        dispatch(new DeviceValueTask(device, properties, 1));
    }

    @Override
    public final void onProfileState(boolean enabled, final int state, BluetoothProfile profile) {
        ProfileStateTask task = new ProfileStateTask(
                enabled,state, profile);
        dispatch(task);
    }

    // Delivers the task on the main thread.
    public final void dispatch(ProfileTask task) {
        TaskRunnable runnable = new TaskRunnable(
                17, this, task);
        // Called from a worker thread the task is posted and runs later; called on the main thread
        // it runs synchronously inside dispatch.
        if (Thread.currentThread()
                != Looper.getMainLooper().getThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
