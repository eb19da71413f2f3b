/*
 * Task subclass built from a device, a UUID and a byte array; it passes 0 to its superclass
 * constructor and declares no fields of its own.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import com.huawei.location.tiles.store.d;

import java.util.UUID;

public final class UuidDataTask extends d {
    public UuidDataTask(BluetoothDevice device,
                        UUID uuid,
                        byte[] data) {
        super(0);
    }

    @Override
    public final void a() {
        throw null;
    }
}
