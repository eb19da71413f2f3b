package app.dfu;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import java.io.File;

/**
 * Pairs an update file with the target device. Both must be non-null.
 */
public final class FileDevice {
    public final File file;
    public final BluetoothDevice device;

    public FileDevice(File file, BluetoothDevice bluetoothDevice) {
        v4_2.o(file, "file");
        v4_2.o(bluetoothDevice, "device");
        this.file = file;
        this.device = bluetoothDevice;
    }
}
