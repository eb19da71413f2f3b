package listener;

import android.bluetooth.BluetoothDevice;

import bluetooth.ErrorInfo2;
import com.jieli.jl_bt_ota.model.BleScanMessage;

/**
 * Hears a BLE scan: a failure, the scan's on/off state (and whether Bluetooth is usable), and each
 * device found with its advertised data. A listener overrides the ones it handles; the others do
 * nothing.
 */
public interface ScanEventListener {

    default void onScanError(ErrorInfo2 status) {
    }

    /** Reported by the scanner itself when the scan fails. */
    default void onError(ErrorInfo2 error) {
    }

    /** Reported by the scan dispatcher: whether scanning is on and whether the adapter is enabled. */
    default void onScanStatus(boolean enabled, boolean visible) {
    }

    /** Reported by the scanner itself: scanning started or stopped, and whether it is active. */
    default void onScanChanged(boolean scanning, boolean active) {
    }

    default void onDeviceFound(BluetoothDevice device, BleScanMessage message) {
    }
}
