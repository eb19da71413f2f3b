package com.lordanix.serialtransport;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.nio.ByteOrder;

import bluetooth.ManagerMessageHandler;
import com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackDispatcher;

/**
 * Stand-in for the SiFli serial-transport SDK's service (absent vendor SDK), shared by the serialtransport and
 * serialtransportzh services. It holds one GATT link to the watch over the platform Bluetooth LE API: the app's
 * GattCallbackDispatcher (gattType) parses what the watch notifies, and packets queued by {@link #sendData} are
 * written one at a time by the app's ManagerMessageHandler (handlerType) on a worker thread.
 */
public abstract class SerialTransServiceBase extends Service {
    public static final String EXTRA_DATA = "Lordanix.serial.BLE_DATA";

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Ends a write the watch never confirms. */
    public final Runnable writeTimeout = () -> {
        synchronized (lock) {
            errorCode = 111;
            lock.notifyAll();
        }
    };
    public final Runnable discoverTimeoutRunnable = () -> {
        errorCode = 104;
        synchronized (lock) {
            lock.notifyAll();
        }
    };
    private final int handlerType;
    private final int gattType;
    private HandlerThread sendThread;
    public Handler sendHandler;
    public BluetoothGatt bluetoothGatt;
    public BluetoothGattCharacteristic serialCharacteristic;
    public ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
    public volatile int errorCode;
    public int gattStatus;
    public volatile int state;
    public int mtu = 23;
    public int payloadSize = 20;
    public volatile boolean writeDone;
    public boolean descriptorWritten;
    public boolean servicesRequested;
    public byte[] receiveBuffer;
    public int receivedLength;
    public int totalLength;

    protected SerialTransServiceBase(int handlerType, int gattType) {
        this.handlerType = handlerType;
        this.gattType = gattType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sendThread = new HandlerThread("lordanix-serial");
        sendThread.start();
        sendHandler = new Handler(sendThread.getLooper(), new ManagerMessageHandler(this, handlerType));
    }

    @Override
    public void onDestroy() {
        disconnect();
        if (sendThread != null) {
            sendThread.quitSafely();
        }
        super.onDestroy();
    }

    /** Connects to the watch at this address and waits (up to 30 s) for its serial characteristic. */
    public int connect(String address) {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || address == null) {
            return 101;
        }
        errorCode = 0;
        state = 1;
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            bluetoothGatt = device.connectGatt(this, false, new GattCallbackDispatcher(this, gattType), BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException | IllegalArgumentException e) {
            Log.e("lordanix-serial", "connect: " + e.getMessage());
            return 112;
        }
        synchronized (lock) {
            long end = System.currentTimeMillis() + 30000L;
            while (state != 4 && errorCode == 0 && System.currentTimeMillis() < end) {
                try {
                    lock.wait(Math.max(1L, end - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return state == 4 ? 0 : (errorCode != 0 ? errorCode : 104);
    }

    public void disconnect() {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt != null) {
            try {
                gatt.disconnect();
            } catch (SecurityException e) {
                Log.e("lordanix-serial", "disconnect: " + e.getMessage());
            }
        }
    }

    /**
     * Queues one packet for the watch: channel byte, packet type 0 (single), little-endian length,
     * then the data. reportProgress makes the handler report the payload length to the callback.
     */
    public void sendData(int channel, byte[] data, boolean reportProgress) {
        byte[] packet = new byte[data.length + 4];
        packet[0] = (byte) channel;
        packet[1] = 0;
        packet[2] = (byte) data.length;
        packet[3] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, packet, 4, data.length);
        Message message = Message.obtain(sendHandler, reportProgress ? 1 : 0);
        Bundle bundle = new Bundle();
        bundle.putByteArray(EXTRA_DATA, packet);
        message.setData(bundle);
        sendHandler.sendMessage(message);
    }

    /** Waits on the lock for a GATT event or the given time. */
    public void waitFor(long millis) {
        synchronized (lock) {
            try {
                lock.wait(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
