/*
 * Task subclass built from a device, a Serializable dataset and an int selector; it keeps the
 * dataset and selector, and its override branches on selector 0 versus any other value.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import com.huawei.location.tiles.store.d;

import java.io.Serializable;

public final class SerializableTask extends d {

    public final int type;
    public final Serializable payload;

    public SerializableTask(BluetoothDevice device, Serializable dataset, int type) {
        super(0);
        this.type = type;
        this.payload = dataset;
    }

    @Override
    public final void a() {
        switch (type) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
