package listener;

import android.bluetooth.BluetoothDevice;

import bluetooth.ErrorInfo2;

/**
 * Hears the events of a watch's Bluetooth link: a device event with its value (a connection or
 * bond state), an error of a device, a change of the two link flags (enabled, visible), and, for the
 * classic link, connection state, failed connection and scanning on/off. A listener overrides the
 * ones it handles; the others do nothing.
 */
public interface DeviceEventListener {

    default void onDeviceEvent(BluetoothDevice device, int value) {
    }

    default void onDeviceError(BluetoothDevice device, ErrorInfo2 error) {
    }

    default void onStatusChanged(boolean enabled, boolean visible) {
    }

    default void onConnectionState(BluetoothDevice device, int state) {
    }

    default void onConnectFailed(BluetoothDevice device, ErrorInfo2 error) {
    }

    default void onScanToggled(boolean scanning, boolean active) {
    }
}
