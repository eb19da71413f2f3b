package device.bridge;

import android.bluetooth.BluetoothDevice;

import com.google.android.gms.internal.measurement.b5_2;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

/**
 * The watch manager's fixed watch callback (registered once the link is authenticated): kind 1
 * logs the link and file-system events of the JieLi watch (the manager's connection listener
 * clears its authentication when the link drops).
 */
public final class RealmObjectContext extends OnWatchCallback {

    public final int kind;
    public final Object owner;

    public RealmObjectContext(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRcspInit(BluetoothDevice device, boolean isInit) {
        b5_2.P("lumen-----------onRcspInit " + isInit);
    }

    @Override
    public void onWatchSystemInit(int code) {
        b5_2.P("lumen-----------onWatchSystemInit " + code);
    }

    @Override
    public void onConnectStateChange(BluetoothDevice device, int status) {
        b5_2.P("lumen-----------onConnectStateChange " + status);
    }
}
