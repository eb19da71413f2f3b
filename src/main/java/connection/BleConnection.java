package connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.dradanor.orunningplus.manager.ConnectionStateListener;
import com.ralmetro.ble.libble.v2.impl.procedure.GattCallbackDispatcher;

import java.util.UUID;

/**
 * The OPLAYER watch's GATT link (its callbacks are GattCallbackDispatcher type 8): connects to the
 * watch, enables notifications of its vendor service and writes frames to it. The listener hears the
 * link's states (100 connected, 101 connecting, 102 disconnected, 103 vendor service missing) and the
 * frames received; frames of command 0x07, 0x44 and 0x50 that span several notifications are joined
 * in buffer07, buffer44 and buffer50 first. The vendor service's UUIDs are given by the caller (their
 * values are not in the tree).
 */
public final class BleConnection {
    public final Context context;
    public final UUID serviceUuid;
    public final UUID writeUuid;
    public final UUID notifyUuid;
    /** The notify characteristic's client configuration descriptor. */
    public final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public ConnectionStateListener listener;
    public BluetoothGatt bluetoothGatt;
    /** The link's GATT callbacks (GattCallbackDispatcher type 8), given to connectGatt. */
    public final GattCallbackDispatcher gattCallback = new GattCallbackDispatcher(this, 8);
    public byte[] buffer07;
    public byte[] buffer44;
    /** A 0x50 frame: up to 96 pieces of 16 bytes. */
    public byte[] buffer50 = new byte[1536];

    public BleConnection(Context context, UUID serviceUuid, UUID writeUuid, UUID notifyUuid) {
        this.context = context;
        this.serviceUuid = serviceUuid;
        this.writeUuid = writeUuid;
        this.notifyUuid = notifyUuid;
    }

    public void connect(BluetoothDevice device) {
        close();
        if (listener != null) {
            listener.onConnectState(101);
        }
        bluetoothGatt = device.connectGatt(context, false, gattCallback);
    }

    /** Writes one frame to the vendor service's write characteristic; false while it is not there. */
    public boolean write(byte[] data) {
        BluetoothGatt gatt = bluetoothGatt;
        BluetoothGattService service = gatt == null ? null : gatt.getService(serviceUuid);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(writeUuid);
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(data);
        return gatt.writeCharacteristic(characteristic);
    }

    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        buffer07 = null;
        buffer44 = null;
    }
}
