/*
 * Receives scan events, including devices found by BleScanner.reportDevice, and turns each into a
 * ScanTask (ScanStatusTask, DualFlagTask or ScanResultTask) that dispatch runs on the main thread
 * via a TaskRunnable. BleScanner puts the caller's ScanEventListener into pending when it builds
 * this dispatcher.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import bluetooth.ErrorInfo2;
import com.jieli.jl_bt_ota.model.BleScanMessage;

import listener.ScanEventListener;
import app.task2.TaskRunnable;

import java.util.ArrayList;

public final class ScanEventDispatcher implements ScanEventListener {

    public final ArrayList pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onScanError(ErrorInfo2 status) {
        ScanStatusTask task = new ScanStatusTask(status);
        dispatch(task);
    }

    @Override
    public final void onScanStatus(boolean enabled, boolean visible) {
        DualFlagTask task = new DualFlagTask(enabled,visible);
        dispatch(task);
    }

    @Override
    public final void onDeviceFound(BluetoothDevice device, BleScanMessage message) {
        ScanResultTask task = new ScanResultTask(device, message);
        dispatch(task);
    }

    // Delivers the task on the main thread.
    public final void dispatch(ScanTask task) {
        TaskRunnable runnable = new TaskRunnable(
                18, this, task);
        // A background caller gets asynchronous delivery through the main-looper handler; a
        // main-thread caller gets the callback before dispatch returns.
        if (Thread.currentThread()
                != Looper.getMainLooper().getThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
