package app.dfu;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.core.t_2;

import java.io.File;

/**
 * Implementations run a firmware transfer as a single and free their resources in release.
 */
public interface DfuSession {
    void release();

    t_2 transfer(File file, BluetoothDevice bluetoothDevice, boolean flag);
}
