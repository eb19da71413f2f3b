/*
 * Turns DeviceEventListener callbacks into tasks that run on the main thread. Each callback
 * captures its arguments in a matching task (DeviceValueEventTask, DeviceStatusEventTask or
 * DualFlagEventTask), and dispatch wraps that task in a TaskRunnable given this dispatcher.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import bluetooth.ErrorInfo2;
import event.DeviceEventTask;
import listener.DeviceEventListener;
import app.task2.TaskRunnable;

import java.util.ArrayList;

public final class DeviceEventDispatcher implements DeviceEventListener {

    public final ArrayList pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onDeviceEvent(BluetoothDevice device, int status) {
        DeviceValueEventTask task = new DeviceValueEventTask(device,status);
        dispatch(task);
    }

    @Override
    public final void onDeviceError(BluetoothDevice device, ErrorInfo2 status) {
        DeviceStatusEventTask task = new DeviceStatusEventTask(device,status);
        dispatch(task);
    }

    @Override
    public final void onStatusChanged(boolean state, boolean state2) {
        DualFlagEventTask task = new DualFlagEventTask(state,state2);
        dispatch(task);
    }

    // Delivers the task on the main thread.
    public final void dispatch(DeviceEventTask task) {
        TaskRunnable runnable = new TaskRunnable(
                19, this, task);
        // Off the main thread the runnable is queued and runs later in posting order; on the main
        // thread it runs at once, before dispatch returns.
        if (Thread.currentThread()
                != Looper.getMainLooper().getThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

}
