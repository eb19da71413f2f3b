/*
 * Task subclass that carries an int selector chosen at construction; its override of the
 * superclass method branches on that selector over the values 0 to 4 plus a default branch.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

import com.huawei.location.tiles.store.d;

public final class DeviceActionTask extends d {

    public final int type;

    public DeviceActionTask(BluetoothDevice device, int state, int type) {
        super(0);
        this.type = type;
    }

    @Override
    public final void a() {
        switch (type) {
            case 0:
                throw null;
            case 1:
                throw null;
            case 2:
                throw null;
            case 3:
                throw null;
            case 4:
                throw null;
            default:
                throw null;
        }
    }
}
