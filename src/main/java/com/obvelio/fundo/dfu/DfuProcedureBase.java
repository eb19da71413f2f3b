package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuAbortedException;
import com.obvelio.fundo.dfu.internal.exception.DfuException2;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Base of the watch DFU procedures: holds the link, the streams and the progress of one run, and
 * gives the blocking GATT steps (MTU request, notifications, waiting for a control-point reply)
 * that the procedures build their op codes on. The procedure's callback (getStateHandler) fills
 * in the flags below and wakes the waits through lock.
 */
public abstract class DfuProcedureBase {
    private static final String TAG = "DfuProcedure";
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final int NOTIFICATIONS = 1;
    public static final int INDICATIONS = 2;

    public final DfuBaseService service;
    public final DfuProgressInfo progressInfo;
    public final Object lock = new Object();
    public BluetoothGatt gatt;
    public int fileType;
    public InputStream firmwareStream;
    public InputStream initFileStream;
    /** One ATT payload; its length follows the MTU. */
    public byte[] packetBuffer = new byte[20];
    /** The last control-point notification, null until one arrives. */
    public volatile byte[] response;
    public volatile int writeStatus;
    /** The pending characteristic write completed. */
    public volatile boolean responseReceived;
    /** The pending descriptor write or MTU request completed. */
    public volatile boolean requestCompleted;
    public volatile boolean needsResponse;
    public volatile boolean connected;
    /** The run is paused; waits go on until it resumes. */
    public volatile boolean disconnected;
    public volatile boolean aborted;

    public DfuProcedureBase(DfuBaseService service) {
        this.service = service;
        this.progressInfo = new DfuProgressInfo(service);
    }

    public abstract DfuCallback getStateHandler();

    public abstract void performDfu(Intent intent) throws DeviceDisconnectedException, DfuException2, DfuAbortedException;

    /** Takes the link and the streams of this run; the procedure then reads its images. */
    public boolean prepareTransfer(Intent intent, BluetoothGatt gatt, int fileType, InputStream firmwareStream,
            InputStream initFileStream) throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        this.gatt = gatt;
        this.fileType = fileType;
        this.firmwareStream = firmwareStream;
        this.initFileStream = initFileStream;
        this.connected = true;
        this.aborted = false;
        try {
            this.progressInfo.imageSizeInBytes = firmwareStream != null ? firmwareStream.available() : 0;
        } catch (IOException e) {
            throw new DfuException2("Error while reading file: " + e.getMessage(), 4098);
        }
        return true;
    }

    public void pause() {
        disconnected = true;
    }

    public void resume() {
        disconnected = false;
        notifyLock();
    }

    public void abort() {
        aborted = true;
        resume();
    }

    public void notifyLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /** Waits on lock while the condition holds, until the deadline (elapsed-realtime ms, 0 = none). */
    private void await(java.util.function.BooleanSupplier waiting, long deadline) {
        long remaining = deadline > 0 ? deadline - SystemClock.elapsedRealtime() : 0;
        long end = System.currentTimeMillis() + remaining;
        try {
            synchronized (lock) {
                while (waiting.getAsBoolean()) {
                    if (deadline > 0) {
                        long left = end - System.currentTimeMillis();
                        if (left <= 0) {
                            return;
                        }
                        lock.wait(left);
                    } else {
                        lock.wait();
                    }
                }
            }
        } catch (InterruptedException e) {
            logException("Sleeping interrupted", e);
        }
    }

    public void requestMtu(int mtu) throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        if (aborted) {
            throw new DfuAbortedException();
        }
        requestCompleted = false;
        writeStatus = 0;
        service.sendLogBroadcast(0, "gatt.requestMtu(" + mtu + ")");
        if (!gatt.requestMtu(mtu)) {
            logw("Requesting MTU not started");
            return;
        }
        await(() -> !requestCompleted && connected && writeStatus == 0 || disconnected, 0L);
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to read MTU: device disconnected");
        }
        if (writeStatus != 0) {
            throw new DfuException2("Unable to read MTU", writeStatus);
        }
    }

    /** Turns notifications (type 1) or indications (type 2) of the characteristic on. */
    public void enableNotifications(int type, BluetoothGattCharacteristic characteristic)
            throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        String kind = type == NOTIFICATIONS ? "notifications" : "indications";
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to set " + kind + " state: device disconnected");
        }
        if (aborted) {
            throw new DfuAbortedException();
        }
        writeStatus = 0;
        requestCompleted = false;
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        byte[] value = type == NOTIFICATIONS ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        gatt.setCharacteristicNotification(characteristic, true);
        if (descriptor == null) {
            return;
        }
        logi("Enabling " + kind + "...");
        descriptor.setValue(value);
        service.sendLogBroadcast(0, "gatt.writeDescriptor(" + descriptor.getUuid() + ", value=" + toHex(value) + ")");
        gatt.writeDescriptor(descriptor);
        await(() -> !requestCompleted && connected && writeStatus == 0 || disconnected, 0L);
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to set " + kind + " state: device disconnected");
        }
        if (writeStatus != 0) {
            throw new DfuException2("Unable to set " + kind + " state", writeStatus);
        }
    }

    /** The next control-point notification, waited for until the deadline (elapsed-realtime ms). */
    public byte[] readNotificationResponse(long deadline)
            throws DeviceDisconnectedException, DfuException2, DfuAbortedException, TimeoutException {
        await(() -> response == null && connected && writeStatus == 0 && !aborted || disconnected, deadline);
        if (aborted) {
            throw new DfuAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("Unable to read response: device disconnected");
        }
        if (writeStatus != 0) {
            throw new DfuException2("Unable to read response", writeStatus);
        }
        byte[] data = response;
        if (data == null) {
            throw new TimeoutException("No response received");
        }
        response = null;
        return data;
    }

    public static String toHex(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append('-');
            }
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }

    public void logv(String message) {
        Log.v(TAG, message);
    }

    public void logd(String message) {
        Log.d(TAG, message);
    }

    public void logi(String message) {
        Log.i(TAG, message);
    }

    public void logw(String message) {
        Log.w(TAG, message);
    }

    public void loge(String message) {
        Log.e(TAG, message);
    }

    public void logException(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    /** prepareTransfer with the streams in the other order (init file first), as the ISP uploader passes them. */
    public boolean initialize(Intent intent, BluetoothGatt gatt, int fileType, InputStream initFileStream,
            InputStream firmwareStream) throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        return prepareTransfer(intent, gatt, fileType, firmwareStream, initFileStream);
    }

    /** enableNotifications under the ISP uploader's name (type 1 notifications, 2 indications). */
    public void enableCccd(int type, BluetoothGattCharacteristic characteristic)
            throws DeviceDisconnectedException, DfuException2, DfuAbortedException {
        enableNotifications(type, characteristic);
    }

    public void logVerbose(String message) {
        logv(message);
    }

    public void logDebug(String message) {
        logd(message);
    }

    public void logInfo(String message) {
        logi(message);
    }

    public void logWarning(String message) {
        logw(message);
    }

    public void logError(String message) {
        loge(message);
    }
}
