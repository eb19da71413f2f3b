package com.dravelio.connect;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.dravelio.ble.conn.listener.CRPBleConnectionStateListener;
import com.dravelio.ble.conn.listener.CRPDeviceRssiListener;
import com.dravelio.ble.util.BleLog;
import com.dravelio.gatt.GattHolder;
import com.dravelio.l.ProtocolVersionHandler;
import com.dravelio.l.ProtocolVersionNotifier;
import com.dravelio.ota.SyncStateManager;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.protocol.DeviceStatusTracker;
import com.dravelio.protocol.PacketDispatcher;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.UUID;

/**
 * The GATT callback of one ring connection. When the link is up it discovers the services, asks
 * for a larger MTU, turns on every notification the ring offers (one descriptor write at a time),
 * then hands the command queue a writer on the ring's write characteristic and finds the ring's
 * protocol version: a V1 ring is ready at once, a later one after it answered the large-packet
 * request with its package length (ProtocolVersionHandler, SyncStateManager). Notifications and
 * reads go to the packet dispatcher, battery and step reads to the status tracker.
 * The ring's UUIDs are blank in BleConstants, so the characteristics are picked by their
 * properties: the write characteristic is the first writable one outside the standard services.
 */
public class BleSession extends BluetoothGattCallback {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final String SIG_BASE = "-0000-1000-8000-00805f9b34fb";
    private static final int MTU = 247;

    private final DeviceStatusTracker statusTracker = new DeviceStatusTracker();
    private final PacketDispatcher packetDispatcher = new PacketDispatcher();
    private final ArrayDeque<BluetoothGattDescriptor> pendingDescriptors = new ArrayDeque<>();
    private volatile CRPBleConnectionStateListener connectionStateListener;
    private volatile CRPDeviceRssiListener deviceRssiListener;
    private volatile BluetoothGattCharacteristic writeCharacteristic;
    private boolean setUp;

    public DeviceStatusTracker getStatusTracker() {
        return statusTracker;
    }

    public PacketDispatcher getPacketDispatcher() {
        return packetDispatcher;
    }

    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        this.connectionStateListener = listener;
    }

    public void setDeviceRssiListener(CRPDeviceRssiListener listener) {
        this.deviceRssiListener = listener;
    }

    private void notifyState(int state) {
        CRPBleConnectionStateListener listener = connectionStateListener;
        if (listener != null) {
            listener.onConnectionStateChange(state);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        BleLog.d("onConnectionStateChange: " + status + ", " + newState);
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            setUp = false;
            notifyState(CRPBleConnectionStateListener.STATE_CONNECTING);
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            BleCommandQueue.getInstance().setWriter(null);
            writeCharacteristic = null;
            synchronized (pendingDescriptors) {
                pendingDescriptors.clear();
            }
            notifyState(CRPBleConnectionStateListener.STATE_DISCONNECTED);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            BleLog.e("onServicesDiscovered: " + status);
            return;
        }
        if (!gatt.requestMtu(MTU)) {
            setUp(gatt);
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        BleLog.d("onMtuChanged: " + mtu);
        setUp(gatt);
    }

    private static boolean isStandard(UUID uuid) {
        String text = uuid.toString().toLowerCase(Locale.ROOT);
        // 0x1800 - 0x18FF: the Bluetooth SIG's own services (generic access, device information ...)
        return text.startsWith("000018") && text.endsWith(SIG_BASE);
    }

    private synchronized void setUp(BluetoothGatt gatt) {
        if (setUp) {
            return;
        }
        setUp = true;
        BluetoothGattCharacteristic writable = null;
        synchronized (pendingDescriptors) {
            pendingDescriptors.clear();
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    int properties = characteristic.getProperties();
                    if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                            | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
                        gatt.setCharacteristicNotification(characteristic, true);
                        if (descriptor != null) {
                            descriptor.setValue((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                                    ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                    : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                            pendingDescriptors.add(descriptor);
                        }
                    }
                    if (writable == null && !isStandard(service.getUuid())
                            && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writable = characteristic;
                    }
                }
            }
        }
        writeCharacteristic = writable;
        writeNextDescriptor(gatt);
    }

    private void writeNextDescriptor(BluetoothGatt gatt) {
        BluetoothGattDescriptor next;
        synchronized (pendingDescriptors) {
            next = pendingDescriptors.poll();
        }
        if (next == null) {
            onReady(gatt);
        } else if (!gatt.writeDescriptor(next)) {
            writeNextDescriptor(gatt);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        writeNextDescriptor(gatt);
    }

    private void onReady(BluetoothGatt gatt) {
        BleCommandQueue.getInstance().setWriter(frame -> write(gatt, frame));
        // A later protocol is ready once the ring told its package length.
        SyncStateManager.getInstance().setListener(length -> {
            GattHolder.getInstance().onConnected();
            notifyState(CRPBleConnectionStateListener.STATE_CONNECTED);
        });
        ProtocolVersionNotifier notifier = ProtocolVersionNotifier.getInstance();
        notifier.setListener(new ProtocolVersionHandler(this::notifyState));
        String name = gatt.getDevice() != null ? gatt.getDevice().getName() : null;
        notifier.handleProtocolVersion(name != null ? name : "");
    }

    private boolean write(BluetoothGatt gatt, byte[] frame) {
        BluetoothGattCharacteristic characteristic = writeCharacteristic;
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(frame);
        return gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BleCommandQueue.getInstance().onWriteComplete();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        packetDispatcher.onCharacteristicChanged(characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        if (!statusTracker.onCharacteristicRead(characteristic.getUuid().toString(), characteristic.getValue())) {
            packetDispatcher.onCharacteristicChanged(characteristic);
        }
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        CRPDeviceRssiListener listener = deviceRssiListener;
        if (listener != null && status == BluetoothGatt.GATT_SUCCESS) {
            listener.onDeviceRssi(rssi);
        }
    }
}
