// The GATT side that the stand-in watches share (PointerWatch, UetWatch, FunDoWatch, MelriTecWatch,
// YcWatch): one service with a write and a notify characteristic (with its client configuration
// descriptor), and the callback that joins a watch to a link on the host's Bluetooth shadows. Each
// watch hands each value the app writes to the write characteristic to received(); it answers by
// setting the notify characteristic's value and calling the app's onCharacteristicChanged.
package standin.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public abstract class GattWatch {

    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected final BluetoothGattService service;
    protected final BluetoothGattCharacteristic notifyCharacteristic;
    private final UUID writeUuid;
    /** The link the watch was last joined to, and the app's callback on it. */
    protected BluetoothGatt gatt;
    protected BluetoothGattCallback app;

    protected GattWatch(UUID serviceUuid, UUID writeUuid, UUID notifyUuid) {
        this.writeUuid = writeUuid;
        service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notifyCharacteristic = new BluetoothGattCharacteristic(notifyUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_WRITE | BluetoothGattDescriptor.PERMISSION_READ));
        service.addCharacteristic(write);
        service.addCharacteristic(notifyCharacteristic);
    }

    /** The watch's service, for the link to discover. */
    public BluetoothGattService service() {
        return service;
    }

    /** The characteristic the watch notifies on. */
    public BluetoothGattCharacteristic notifyCharacteristic() {
        return notifyCharacteristic;
    }

    /** One value the app wrote to the write characteristic, as written. */
    protected abstract void received(byte[] value);

    /**
     * Joins the watch to a new link: [appCallback] is the app's callback of [link]; the returned
     * callback passes everything on to it and hears what the app writes.
     */
    public BluetoothGattCallback callback(BluetoothGatt link, BluetoothGattCallback appCallback) {
        gatt = link;
        app = appCallback;
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                appCallback.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                appCallback.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                appCallback.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                appCallback.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                appCallback.onCharacteristicRead(g, characteristic, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                if (writeUuid.equals(characteristic.getUuid()) && characteristic.getValue() != null) {
                    received(characteristic.getValue().clone());
                }
                appCallback.onCharacteristicWrite(g, characteristic, status);
            }
        };
    }
}
