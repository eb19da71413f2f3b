/*
 * Pairs the firmware file with the Bluetooth device it targets. Both must be non-null, and
 * StartDfuFlow reads the two fields to start the update.
 */
package app.dfu;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileDevice {
    public final File file;
    public final BluetoothDevice device;

    public FileDevice(File file, BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        this.file = file;
        this.device = bluetoothDevice;
    }
}
