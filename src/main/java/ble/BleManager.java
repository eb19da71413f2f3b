package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackDispatcher;

import device.DeviceCommandQueue;
import yccallback.EcgDataListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * GATT link of the YC watch family, driven by DeviceCommandQueue (device/): it finds the watch by
 * its MAC (scanning when the adapter does not know it yet), connects, discovers the vendor service
 * (its UUIDs are not in the tree: the first service with a writable and a notifying characteristic),
 * enables notifications and writes the queue's frames (the bind/handshake frames as well); OTA frames
 * go to the service's second writable characteristic when it has one. Each write done clears the queue's
 * writeCallbackFinished wait. The link state goes to the queue as its connect states: 6 connecting,
 * 9 services ready, 3 disconnected. How the watch's notification frames are split among the queue's
 * handlers is the YC notification handler of GattCallbackDispatcher (type 13): each notification goes
 * to it (the last one received is also kept in lastReceived); the fields below the link's own are
 * the ones that handler and its other GATT callbacks use.
 */
public final class BleManager {
    private static final String TAG = "BleManager";
    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int MAX_RETRIES = 3;

    public static volatile BleManager instance;
    /** Negotiated ATT MTU; a frame carries at most mtuSize - 9 payload bytes. */
    public static int mtuSize = 23;

    public Context context;
    public BluetoothAdapter bluetoothAdapter;
    /** Adapter of the running scan (stopLeScan goes to it). */
    public BluetoothAdapter adapter;
    public ArrayList<BluetoothDevice> devices = new ArrayList<>();
    public DeviceCommandQueue commandQueue;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public BluetoothGattCharacteristic otaCharacteristic;
    public boolean bound;
    public boolean scanning;
    public int retryCount;
    public String targetMac;
    public String targetName;
    public byte[] lastReceived;

    /** Set once the services are discovered, so that the MTU answer goes on with the setup. */
    public static boolean pendingServiceSetup;
    /** The link's timers (what 2 and 3 are is not shown: both are only ever removed). */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Pieces of a long frame still to be written, one per write callback. */
    public final List<byte[]> writeQueue = new ArrayList<>();
    /** The second write characteristic, and the JieLi and UART channels of JieLi-chip watches. */
    public BluetoothGattCharacteristic writeCharacteristic2;
    public BluetoothGattCharacteristic jlWriteCharacteristic;
    public BluetoothGattCharacteristic jlNotifyCharacteristic;
    public BluetoothGattCharacteristic uartNotifyCharacteristic;
    public boolean writeCharEnabled;
    public boolean jlNotifyEnabled;
    public boolean uartNotifyEnabled;
    /** A notification frame longer than one MTU is being joined from its pieces. */
    public boolean splicing;
    /** Hears the ECG electrode states that the watch reports. */
    public EcgDataListener ecgListener;
    /** The lines of the device log being read from the watch. */
    public final ArrayList<String> deviceLogs = new ArrayList<>();
    /** Splits the watch's notification frames among the command queue's handlers. */
    private final GattCallbackDispatcher notificationHandler = new GattCallbackDispatcher(this, 13);

    public final BluetoothAdapter.LeScanCallback scanCallback = (device, rssi, scanRecord) -> {
        if (device == null) {
            return;
        }
        if (!devices.contains(device)) {
            devices.add(device);
        }
        if (targetMac != null && targetMac.equalsIgnoreCase(device.getAddress())) {
            stopScan();
            connect(device);
        }
    };

    public final BluetoothGattCallback connectionCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                g.close();
                if (gatt == g) {
                    gatt = null;
                    writeCharacteristic = null;
                    notifyCharacteristic = null;
                    otaCharacteristic = null;
                }
                queue().setConnectState(3);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // The family's service UUIDs are not in the tree: the vendor service is the first one
            // that has both a writable and a notifying characteristic.
            writeCharacteristic = null;
            notifyCharacteristic = null;
            otaCharacteristic = null;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                for (BluetoothGattService service : g.getServices()) {
                    BluetoothGattCharacteristic write = null, notify = null, second = null;
                    for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                        int p = c.getProperties();
                        if ((p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                            if (write == null) {
                                write = c;
                            } else if (second == null) {
                                second = c;
                            }
                        }
                        if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            notify = c;
                        }
                    }
                    if (write != null && notify != null) {
                        writeCharacteristic = write;
                        notifyCharacteristic = notify;
                        otaCharacteristic = second != null ? second : write;
                        break;
                    }
                }
            }
            if (writeCharacteristic == null) {
                Log.e(TAG, "vendor service not found, status " + status);
                g.disconnect();
                return;
            }
            if (notifyCharacteristic != null) {
                g.setCharacteristicNotification(notifyCharacteristic, true);
                BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(CCC_DESCRIPTOR);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    g.writeDescriptor(descriptor);
                }
            }
            g.requestMtu(247);
            queue().setConnectState(9);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mtuSize = mtu;
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            queue().writeCallbackFinished = true;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            lastReceived = characteristic.getValue();
            notificationHandler.onCharacteristicChanged(g, characteristic);
        }
    };

    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }

    public DeviceCommandQueue queue() {
        return commandQueue != null ? commandQueue : DeviceCommandQueue.getInstance();
    }

    /**
     * Connects the watch of this MAC; name is the bound name (empty when none). A device the adapter
     * does not know yet is scanned for first when scan is true.
     */
    public void connectBleDevice(String mac, String name, boolean scan) {
        if (TextUtils.isEmpty(mac) || bluetoothAdapter == null) {
            queue().setConnectState(3);
            return;
        }
        targetMac = mac;
        targetName = name;
        queue().setConnectState(6);
        BluetoothDevice device = null;
        for (BluetoothDevice known : devices) {
            if (mac.equalsIgnoreCase(known.getAddress())) {
                device = known;
            }
        }
        if (device == null && !scan && BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase())) {
            device = bluetoothAdapter.getRemoteDevice(mac.toUpperCase());
        }
        if (device != null) {
            connect(device);
        } else {
            startScan();
        }
    }

    public void startScan() {
        if (bluetoothAdapter == null || scanning) {
            return;
        }
        adapter = bluetoothAdapter;
        scanning = adapter.startLeScan(scanCallback);
    }

    public void stopScan() {
        if (scanning && adapter != null) {
            adapter.stopLeScan(scanCallback);
        }
        scanning = false;
    }

    private void connect(BluetoothDevice device) {
        if (gatt != null) {
            gatt.close();
        }
        gatt = device.connectGatt(context, false, connectionCallback);
    }

    /** Writes a bind/handshake frame (sent while the link is not yet bound). */
    public void writeBind(byte[] data) {
        retryCount = 0;
        write(writeCharacteristic, data);
    }

    /** Writes one frame to the characteristic; a refused write is retried a few times. */
    public void write(BluetoothGattCharacteristic characteristic, byte[] data) {
        BluetoothGatt g = gatt;
        if (g == null || characteristic == null || data == null) {
            Log.e(TAG, "write: not connected");
            queue().writeCallbackFinished = true;
            return;
        }
        characteristic.setValue(data);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        while (!g.writeCharacteristic(characteristic)) {
            if (++retryCount >= MAX_RETRIES) {
                Log.e(TAG, "write refused " + retryCount + " times");
                queue().writeCallbackFinished = true;
                return;
            }
        }
    }

    /** Reports the link state to the command queue (6 connected, 7 services, 8 enabling, 9 ready, 3 down). */
    public void setState(int state) {
        queue().setConnectState(state);
    }

    /** The link is up: its services are discovered next. */
    public static void onConnected(BleManager manager, BluetoothGatt gatt) {
        if (gatt != null) {
            gatt.discoverServices();
        }
    }

    /** Closes the link and forgets its characteristics. */
    public static void closeGatt(BluetoothGatt gatt) {
        BleManager manager = getInstance();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        if (manager.gatt == gatt) {
            manager.gatt = null;
            manager.writeCharacteristic = null;
            manager.writeCharacteristic2 = null;
            manager.notifyCharacteristic = null;
            manager.otaCharacteristic = null;
            manager.jlWriteCharacteristic = null;
            manager.jlNotifyCharacteristic = null;
            manager.uartNotifyCharacteristic = null;
            manager.writeQueue.clear();
        }
    }

    /** Turns notifications (or indications, by value) of the characteristic on. */
    public static boolean enableDescriptor(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (gatt == null || characteristic == null) {
            return false;
        }
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(value);
        return gatt.writeDescriptor(descriptor);
    }

    /** Writes the next queued piece of a long frame to the characteristic. */
    public void writeNext(BluetoothGattCharacteristic characteristic) {
        if (writeQueue.isEmpty()) {
            return;
        }
        byte[] piece = writeQueue.remove(0);
        BluetoothGatt g = gatt;
        if (g == null || characteristic == null) {
            writeQueue.clear();
            return;
        }
        characteristic.setValue(piece);
        g.writeCharacteristic(characteristic);
    }

    /** Bluetooth was turned off: the link is gone, so it is closed and reported down (3). */
    public void onBluetoothClosed() {
        scanning = false;
        closeGatt(gatt);
        setState(3);
    }

    /** Drops the link. */
    public void disconnect() {
        stopScan();
        bound = false;
        if (gatt != null) {
            gatt.disconnect();
        }
    }
}
