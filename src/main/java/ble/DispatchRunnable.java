package ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import bluetooth.BleCallback;

/**
 * The Manridy (MRD) BLE link that manager.MRDBLE.bluetooth.BluetoothCleanReceiver tears down when
 * the adapter turns off: the device, its GATT handle and the link's callback state. release()
 * disconnects and closes the GATT handle.
 */
public class DispatchRunnable {
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public BleCallback callback;

    @SuppressLint("MissingPermission")
    public void release() {
        BluetoothGatt g = this.gatt;
        if (g != null) {
            try {
                g.disconnect();
                g.close();
            } catch (SecurityException e) {
                // no Bluetooth permission: the handle is dropped by the caller anyway
            }
        }
    }
}
