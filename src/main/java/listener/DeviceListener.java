package listener;

import android.bluetooth.BluetoothDevice;

/** Told of a device (found by a scan, or the one a connection is for). */
public interface DeviceListener {
    void onDevice(BluetoothDevice device);
}
