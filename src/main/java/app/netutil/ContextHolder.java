package app.netutil;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * Holds a Context in an immutable field so it can be handed along as a single object.
 * It is the Bluetooth helper the FC component hands its connector (FcComponent's dataLazy):
 * adapter is the device's Bluetooth adapter, null where the device has none.
 */
public final class ContextHolder implements support.BluetoothHelper {
    public final Context context;
    public final BluetoothAdapter adapter;

    public ContextHolder(Context context) {
        this.context = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager != null ? manager.getAdapter() : null;
    }
}
