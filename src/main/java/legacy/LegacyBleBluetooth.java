package legacy;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dradanor.orunningplus.function.agps.DelayedRestart;
import com.dradanor.orunningplus.manager.MRDBLE.bluetooth.BluetoothCleanReceiver;
import com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackDispatcher;

import callback.WriteCallback;
import watchble.WatchGattUuids;

import java.util.ArrayList;

/**
 * The GATT link of the OPLAYER (Manridy) watches, held by LegacyBleManager: its callbacks are
 * GattCallbackDispatcher type 7 and ConnectTask connects it (connectionState 1 while connecting, 2
 * connected, 3 disconnected; a DelayedRestart gives a connect up after 15 s). Once the services are
 * discovered it finds the vendor service (see WatchGattUuids) and enables its notifications; it writes
 * frames in pieces of packetSize bytes, one piece per write callback. The link's states (1000
 * connected, 1001 disconnected, 1002 services discovered) and the frames received (1003, the bytes
 * as obj) go as messages to the listeners' handlers.
 */
public final class LegacyBleBluetooth {
    public static final int STATE_CONNECTED = 1000;
    public static final int STATE_DISCONNECTED = 1001;
    public static final int STATE_SERVICES_DISCOVERED = 1002;
    public static final int DATA_RECEIVED = 1003;

    /** Largest piece written at once: 20 until the MTU or the watch says more. */
    public static int packetSize = 20;

    public final Context context;
    public final ArrayList<Handler> listeners = new ArrayList<>();
    public final Handler handler;
    public final GattCallbackDispatcher gattCallback = new GattCallbackDispatcher(this, 7);
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice bluetoothDevice;
    public BluetoothGatt bluetoothGatt;
    public BluetoothCleanReceiver cleanReceiver;
    public DelayedRestart connectTimeoutTask;
    /** 0 idle, 1 connecting, 2 connected, 3 disconnected. */
    public int connectionState;
    /** What is still to be written of the frame being sent. */
    public byte[] sendValue = new byte[0];
    public WriteCallback writeCallback;

    public LegacyBleBluetooth(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    }

    private boolean handleMessage(Message message) {
        if (message.what == STATE_CONNECTED) {
            updateConnectionState(2);
        } else if (message.what == STATE_SERVICES_DISCOVERED) {
            findVendorService();
        } else if (message.what == STATE_DISCONNECTED) {
            closeGatt();
            updateConnectionState(3);
        }
        for (Handler listener : new ArrayList<>(listeners)) {
            listener.sendMessage(Message.obtain(listener, message.what, message.obj));
        }
        return true;
    }

    /** Finds the Bluetooth manager and adapter; false on a phone without Bluetooth. */
    public boolean initialize() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        bluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        return bluetoothAdapter != null;
    }

    public void updateConnectionState(int state) {
        connectionState = state;
        if (state != 1 && connectTimeoutTask != null) {
            handler.removeCallbacks(connectTimeoutTask);
            connectTimeoutTask = null;
        }
    }

    /** Posts a link state (1000 ...) to the listeners. */
    public void notifyState(int state) {
        handler.sendEmptyMessage(state);
    }

    public void disconnect() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public void closeGatt() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    private void findVendorService() {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null) {
            return;
        }
        for (BluetoothGattService service : gatt.getServices()) {
            BluetoothGattCharacteristic write = null;
            BluetoothGattCharacteristic notify = null;
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                int p = c.getProperties();
                if (write == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    write = c;
                }
                if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    notify = c;
                }
            }
            if (write != null && notify != null) {
                WatchGattUuids.SERVICE = service.getUuid();
                WatchGattUuids.WRITE_CHARACTERISTIC = write.getUuid();
                WatchGattUuids.NOTIFY_CHARACTERISTIC = notify.getUuid();
                gatt.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor descriptor = notify.getDescriptor(WatchGattUuids.CLIENT_CONFIG);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
                return;
            }
        }
    }

    /**
     * Writes value: its first packetSize bytes now, the rest as each write completes; writeCallback
     * hears the end. False when no link or vendor service is there.
     */
    public boolean writePacket(byte[] value) {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null || value == null || WatchGattUuids.SERVICE == null) {
            return false;
        }
        BluetoothGattService service = gatt.getService(WatchGattUuids.SERVICE);
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(WatchGattUuids.WRITE_CHARACTERISTIC);
        if (characteristic == null) {
            return false;
        }
        sendValue = value;
        byte[] piece = new byte[Math.min(packetSize, value.length)];
        System.arraycopy(value, 0, piece, 0, piece.length);
        characteristic.setValue(piece);
        return gatt.writeCharacteristic(characteristic);
    }
}
