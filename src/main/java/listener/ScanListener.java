package listener;

import android.bluetooth.BluetoothDevice;

/** Receives each device an LE scan finds, with its signal strength and advertisement bytes. */
public interface ScanListener {
    void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);
}
