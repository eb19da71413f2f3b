package listener;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

/**
 * Hears the classic-Bluetooth profile events of a watch: a device's state, properties and status
 * values, its service UUIDs, and a profile proxy's state; and, for the profile dispatcher of the
 * classic link, a profile's connecting, connected and disconnected states. A listener overrides
 * the ones it handles; the others do nothing.
 */
public interface ProfileListener {

    default void onDeviceState(BluetoothDevice device, int state) {
    }

    default void onDeviceProperties(BluetoothDevice device, int properties) {
    }

    default void onDeviceStatus(BluetoothDevice device, int status) {
    }

    default void onDeviceUuids(BluetoothDevice device, ParcelUuid[] uuids) {
    }

    default void onProfileState(boolean enabled, int state, BluetoothProfile profile) {
    }

    default void onProfileState(BluetoothDevice device, int type) {
    }

    default void onServicesFound(BluetoothDevice device, ParcelUuid[] uuids) {
    }

    default void onProfileConnecting(BluetoothDevice device, int type) {
    }

    default void onProfileProxy(boolean connected, int type, BluetoothProfile profile) {
    }

    default void onProfileDisconnected(BluetoothDevice device, int type) {
    }
}
