package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import device.DeviceCommandQueue;

/**
 * Watches the phone's Bluetooth adapter for the YC watch family (registered by
 * app.jalritro.BleSupport.initClient). When the adapter goes off, the watch link is gone: the GATT
 * is closed and the command queue is told it is disconnected (state 3), on the watcher's own
 * worker thread.
 */
public final class BluetoothStateWatcher {
    public static volatile BluetoothStateWatcher instance;

    public Context context;
    public boolean registered;
    public boolean started;
    public final HandlerThread worker = new HandlerThread("BluetoothStateWatcher");

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                return;
            }
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            Runnable task = () -> onAdapterState(state);
            if (started && worker.getLooper() != null) {
                new Handler(worker.getLooper()).post(task);
            } else {
                task.run();
            }
        }
    };

    void onAdapterState(int state) {
        if (state != BluetoothAdapter.STATE_OFF && state != BluetoothAdapter.STATE_TURNING_OFF) {
            return;
        }
        BleManager manager = BleManager.getInstance();
        BluetoothGatt gatt = manager.gatt;
        if (gatt != null) {
            gatt.close();
            manager.gatt = null;
        }
        DeviceCommandQueue queue = DeviceCommandQueue.getInstance();
        if (queue.connectState > 3) {
            queue.setConnectState(3);
        }
    }
}
