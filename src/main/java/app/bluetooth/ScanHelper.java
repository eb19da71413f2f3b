package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import bluetooth.DeviceEventDispatcher;
import bluetooth.ErrorInfo2;
import bluetooth.ManagerMessageHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Classic-Bluetooth bond helper of the Evmero link: it runs bond/unbond requests on one
 * PairingThread, follows the adapter and bond-state broadcasts (TypedReceiver type 0) and tells its
 * listeners (dispatcher.callbacks: the BleConnectionManager's and the ConnectionManager's
 * DeviceEventDispatchers) of bond states, failures and adapter on/off. A bond request that gets no
 * bond-state answer is failed after BOND_TIMEOUT_MS by message 1014 (ManagerMessageHandler type 1).
 */
public final class ScanHelper {
    /** Time a requested bond may take before 1014 reports it failed (the worker's own wait). */
    public static final long BOND_TIMEOUT_MS = 30000L;

    /** Fans the helper's events out to every registered listener. */
    public static final class Dispatcher {
        public final List<DeviceEventDispatcher> callbacks = new CopyOnWriteArrayList<>();

        public void onBondStateChanged(BluetoothDevice device, int bondState) {
            for (DeviceEventDispatcher listener : callbacks) {
                listener.onConnectionState(device, bondState);
            }
        }

        public void onError(BluetoothDevice device, ErrorInfo2 error) {
            for (DeviceEventDispatcher listener : callbacks) {
                listener.onConnectFailed(device, error);
            }
        }

        public void onAdapterStateChanged(boolean enabled, boolean leSupported) {
            for (DeviceEventDispatcher listener : callbacks) {
                listener.onScanToggled(enabled, leSupported);
            }
        }
    }

    public final Context context;
    public final Dispatcher dispatcher = new Dispatcher();
    /** The same dispatcher, under the name the broadcast receiver reports through. */
    public final Dispatcher callback = dispatcher;
    public final Handler handler = new Handler(Looper.getMainLooper(), new ManagerMessageHandler(this, 1));
    public volatile PairingThread pairThread;
    /** Device whose bond request is waiting for its answer (1014 pending). */
    public BluetoothDevice pendingDevice;
    public final TypedReceiver receiver;

    public ScanHelper(Context context, DeviceEventDispatcher listener) {
        this.context = context;
        if (listener != null) {
            dispatcher.callbacks.add(listener);
        }
        this.receiver = new TypedReceiver(this, 0);
        if (context != null) {
            IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            context.registerReceiver(receiver, filter);
        }
    }

    /** Queues a bond (op 0) or unbond (any other op) of the device on the pairing worker. */
    public void queuePair(int op, BluetoothDevice device) {
        PairingThread thread = pairThread;
        if (thread == null || !thread.isAlive()) {
            thread = new PairingThread(this);
            pairThread = thread;
            thread.start();
        }
        synchronized (thread.mQueue) {
            thread.mQueue.offer(new PairTask(op, device));
            thread.mQueue.notifyAll();
        }
    }

    /** The worker asked the stack to (un)bond the device: arm the 1014 timeout for it. */
    public void onBondRequested(BluetoothDevice device) {
        handler.removeMessages(1014);
        pendingDevice = device;
        handler.sendMessageDelayed(handler.obtainMessage(1014, device), BOND_TIMEOUT_MS);
    }

    /** The worker could not start the request. */
    public void onBondFailed(BluetoothDevice device, ErrorInfo2 error) {
        notifyResult(device, error);
    }

    /** Reports a failed or timed-out bond of the device to the listeners. */
    public void notifyResult(BluetoothDevice device, ErrorInfo2 error) {
        if (device != null && device == pendingDevice) {
            handler.removeMessages(1014);
            pendingDevice = null;
        }
        dispatcher.onError(device, error);
    }
}
