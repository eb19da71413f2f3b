/*
 * Shared contract for DFU sessions: start a file transfer to a device as an Observable, and
 * release resources.
 */
package app.dfu;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

public interface DfuSession {
    void release();

    Observable transfer(File file, BluetoothDevice bluetoothDevice, boolean flag);
}
