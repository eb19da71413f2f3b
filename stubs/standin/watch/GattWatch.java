// The GATT side that the stand-in watches share (PointerWatch, UetWatch, FunDoWatch, MelriTecWatch,
// YcWatch, MrdWatch, CrpRingWatch): one service with a write and a notify characteristic (with its client configuration
// descriptor), and the callback that joins a watch to a link on the host's Bluetooth shadows. Each
// watch hands each value the app writes to the write characteristic to received(); it answers by
// setting the notify characteristic's value and calling the app's onCharacteristicChanged.
package standin.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public abstract class GattWatch {

    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected final BluetoothGattService service;
    protected final BluetoothGattCharacteristic notifyCharacteristic;
    private final UUID writeUuid;
    /** The link the watch was last joined to, and the app's callback on it. */
    protected BluetoothGatt gatt;
    protected BluetoothGattCallback app;
    protected final Handler main = new Handler(Looper.getMainLooper());
    /** Acknowledge each write from the main looper after it, as a real link does, rather than at once. */
    protected boolean ackLater;

    protected GattWatch(UUID serviceUuid, UUID writeUuid, UUID notifyUuid) {
        this.writeUuid = writeUuid;
        service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notifyCharacteristic = new BluetoothGattCharacteristic(notifyUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(write);
        service.addCharacteristic(withConfig(notifyCharacteristic));
    }

    /** Gives [characteristic] its client configuration descriptor. */
    protected static BluetoothGattCharacteristic withConfig(BluetoothGattCharacteristic characteristic) {
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_WRITE | BluetoothGattDescriptor.PERMISSION_READ));
        return characteristic;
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

    /** Sends one value to the app on the notify characteristic, from the main looper as the stack does. */
    protected void notifyValue(byte[] value) {
        BluetoothGatt link = gatt;
        BluetoothGattCallback callback = app;
        if (link == null || callback == null) {
            return;
        }
        main.post(() -> {
            notifyCharacteristic.setValue(value);
            callback.onCharacteristicChanged(link, notifyCharacteristic);
        });
    }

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
                Runnable ack = () -> appCallback.onCharacteristicWrite(g, characteristic, status);
                if (ackLater) {
                    main.post(ack);
                } else {
                    ack.run();
                }
            }
        };
    }

    /** The parts one after another. */
    protected static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, at, part.length);
            at += part.length;
        }
        return out;
    }
}
