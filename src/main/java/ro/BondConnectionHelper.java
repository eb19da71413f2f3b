package ro;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import app.dfu.CancelAction;

import com.pritezo.wearkit.base.utils.BondConnectedReceiver;

import io.reactivex.rxjava3.core.Observable;

/**
 * Waits for a bonded device's profile connection: the stream emits each connection state a
 * profile broadcast reports for the device (BondConnectedReceiver) and completes once it is
 * connected. Disposing the stream unregisters the receiver (CancelAction kind 2).
 */
public final class BondConnectionHelper {
    public final Context context;

    public BondConnectionHelper(Context context) {
        this.context = context;
    }

    /**
     * profileAction is the connection-state broadcast of the profile to wait on (a profile's
     * ACTION_CONNECTION_STATE_CHANGED).
     */
    public Observable<Integer> waitConnected(BluetoothDevice device, String profileAction) {
        return Observable.create(emitter -> {
            BondConnectedReceiver receiver = new BondConnectedReceiver(device, emitter);
            context.registerReceiver(receiver, new IntentFilter(profileAction));
            emitter.setCancellable(new CancelAction(2, this, receiver));
        });
    }
}
