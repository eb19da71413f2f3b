package com.obvelio.fundo.dfu;

import android.app.IntentService;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Service that runs a watch DFU: it owns the link's state and gives the procedures its waits,
 * the link teardown, and the log and progress broadcasts that the app's DFU screens receive.
 */
public abstract class DfuBaseService extends IntentService {
    private static final String TAG = "DfuBaseService";

    public static final String BROADCAST_PROGRESS = "com.obvelio.fundo.dfu.broadcast.BROADCAST_PROGRESS";
    public static final String BROADCAST_ERROR = "com.obvelio.fundo.dfu.broadcast.BROADCAST_ERROR";
    public static final String BROADCAST_LOG = "com.obvelio.fundo.dfu.broadcast.BROADCAST_LOG";
    public static final String EXTRA_DATA = "com.obvelio.fundo.dfu.extra.EXTRA_DATA";
    public static final String EXTRA_PART_CURRENT = "com.obvelio.fundo.dfu.extra.EXTRA_PART_CURRENT";
    public static final String EXTRA_PARTS_TOTAL = "com.obvelio.fundo.dfu.extra.EXTRA_PARTS_TOTAL";
    public static final String EXTRA_LOG_LEVEL = "com.obvelio.fundo.dfu.extra.EXTRA_LOG_LEVEL";
    public static final String EXTRA_LOG_MESSAGE = "com.obvelio.fundo.dfu.extra.EXTRA_LOG_INFO";
    public static final String EXTRA_DEVICE_ADDRESS = "com.obvelio.fundo.dfu.extra.EXTRA_DEVICE_ADDRESS";

    public final Object lock = new Object();
    public volatile int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    public String deviceAddress;

    public DfuBaseService() {
        super(TAG);
    }

    /** Called by the procedure's GATT callback on each link state change. */
    public void onConnectionStateChanged(int newState) {
        synchronized (lock) {
            connectionState = newState;
            lock.notifyAll();
        }
    }

    public void sendLogBroadcast(int level, String message) {
        Log.println(level >= 20 ? Log.ERROR : level >= 15 ? Log.WARN : level >= 5 ? Log.INFO : Log.DEBUG, TAG, message);
        Intent broadcast = new Intent(BROADCAST_LOG);
        broadcast.putExtra(EXTRA_LOG_MESSAGE, "[DFU] " + message);
        broadcast.putExtra(EXTRA_LOG_LEVEL, level);
        broadcast.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        sendBroadcast(broadcast);
    }

    public void sendProgressBroadcast(DfuProgressInfo info) {
        Intent broadcast = new Intent(BROADCAST_PROGRESS);
        broadcast.putExtra(EXTRA_DATA, info.progress);
        broadcast.putExtra(EXTRA_PART_CURRENT, info.currentPart);
        broadcast.putExtra(EXTRA_PARTS_TOTAL, info.totalParts);
        broadcast.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        sendBroadcast(broadcast);
    }

    public void sendErrorBroadcast(int error) {
        Intent broadcast = new Intent(BROADCAST_ERROR);
        broadcast.putExtra(EXTRA_DATA, error);
        broadcast.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        sendBroadcast(broadcast);
    }

    /**
     * Waits until the device drops the link or the deadline (elapsed-realtime ms) passes.
     * Returns true when the deadline passed with the link still up.
     */
    public boolean waitForDisconnection(long deadline) {
        long end = System.currentTimeMillis() + (deadline - SystemClock.elapsedRealtime());
        try {
            synchronized (lock) {
                while (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        return true;
                    }
                    lock.wait(left);
                }
            }
        } catch (InterruptedException e) {
            Log.e(TAG, "Sleeping interrupted", e);
        }
        return false;
    }

    public void waitUntilDisconnected() {
        try {
            synchronized (lock) {
                while (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            Log.e(TAG, "Sleeping interrupted", e);
        }
    }

    public void waitFor(long millis) {
        synchronized (lock) {
            try {
                lock.wait(millis);
            } catch (InterruptedException e) {
                Log.e(TAG, "Sleeping interrupted", e);
            }
        }
    }

    public void close(BluetoothGatt gatt) {
        sendLogBroadcast(0, "gatt.close()");
        gatt.close();
        onConnectionStateChanged(BluetoothProfile.STATE_DISCONNECTED);
    }

    /** Clears the device's services cache (when forced, or when the device is not bonded). */
    public void refreshDeviceCache(BluetoothGatt gatt, boolean force) {
        if (!force && gatt.getDevice().getBondState() != BluetoothDevice.BOND_NONE) {
            return;
        }
        sendLogBroadcast(0, "gatt.refresh() (hidden)");
        try {
            Method refresh = gatt.getClass().getMethod("refresh");
            Object result = refresh.invoke(gatt);
            Log.i(TAG, "Refreshing result: " + result);
        } catch (Exception e) {
            Log.e(TAG, "An exception occurred while refreshing device", e);
            sendLogBroadcast(15, "Refreshing failed");
        }
    }

    /** Drops the link after a failed run and reports the error (0 = none). */
    public void terminateConnection(BluetoothGatt gatt, int error) {
        if (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
            sendLogBroadcast(1, "Disconnecting from the device...");
            gatt.disconnect();
            waitUntilDisconnected();
        }
        refreshDeviceCache(gatt, false);
        close(gatt);
        waitFor(600L);
        if (error != 0) {
            sendErrorBroadcast(error);
        }
    }
}
