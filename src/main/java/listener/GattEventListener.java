package listener;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/**
 * Hears the GATT events of a watch: a device came up (attached / updated), a characteristic's
 * mode or result, and data received on a characteristic. A listener overrides the ones it
 * handles; the others do nothing.
 */
public interface GattEventListener {

    default void onDeviceUpdate(BluetoothDevice device) {
    }

    default void onUuidMode(BluetoothDevice device, UUID uuid, int state) {
    }

    default void onUuidData(BluetoothDevice device, UUID uuid, byte[] data) {
    }

    default void onDeviceAttached(BluetoothDevice device) {
    }

    default void onDataReceived(BluetoothDevice device, UUID uuid, byte[] data) {
    }

    default void onUuidResult(BluetoothDevice device, UUID uuid, int result) {
    }
}
