/*
 * Tracks Bluetooth bonding and connection for one context and adapter. The constructor registers a
 * receiver for bond, pairing and ACL connection broadcasts and, when an adapter is given, requests
 * a profile proxy; both the receiver and the proxy listener are handed this helper. bondDevice
 * returns a deferred bond request that starts after a 3-second delay. connect calls a connect
 * method, found by reflection, on the stored profile. That field is not assigned in this class, so
 * connect does nothing until something else sets it.
 */
package app.bond;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;

import com.pritezo.wearkit.base.utils.BondBroadcastReceiver;

import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import profile.ProfileServiceListener;

import schedulers.SchedulerHolder;


import mainthread.MainThreadSchedulers;

public final class BondProfileHelper {

    /**
     * Null until assigned from outside this class. connect reads it when subscribed, so an earlier
     * subscription only logs a warning and completes.
     */
    public BluetoothProfile profile;
    public final Context context;
    public final BluetoothAdapter adapter;
    public final int mode;
    public final String logTag;

    public BondProfileHelper(Context context, BluetoothAdapter bluetoothAdapter) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adapter = bluetoothAdapter;
        // The resulting tag is "Fc#BondProfileHelper". It is used by connect's warning and by
        // BondWaitSupplier's logging.
        this.logTag = "Fc#".concat("BondProfileHelper");
        final BondBroadcastReceiver receiver = new BondBroadcastReceiver(this);
        final ProfileServiceListener profileListener = new ProfileServiceListener(this, 1);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction("android.bluetooth.device.action.PAIRING_CANCEL");
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        // Registration happens in the constructor, so each new helper registers one more receiver
        // on the context.
        context.registerReceiver(receiver, filter);
        // With a null adapter no proxy is requested, and the receiver is still registered.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.getProfileProxy(context, profileListener, 1);
        }
    }

    public final Completable bondDevice(BluetoothDevice bluetoothDevice) {
        // Throws NullPointerException with these messages if the background scheduler is null,
        // before any Completable is built.
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
        Objects.requireNonNull(SchedulerHolder.background, "scheduler is null");
        // Combines a 3-second value on the background scheduler with the main-thread scheduler
        // before the bond task is chained on.
        // The bond request itself (BluetoothDevice.createBond) runs on the main thread.
        return Completable.timer(3L, TimeUnit.SECONDS, SchedulerHolder.background)
                .observeOn(MainThreadSchedulers.mainThread())
                .andThen(Completable.fromAction(() -> bluetooth.BondHelper.createBond(bluetoothDevice)));
    }

    /**
     * Connects the bonded device's headset profile through the proxy (BluetoothHeadset.connect is
     * a hidden API, so it is called by name); before the proxy arrives nothing is connected.
     */
    public final Completable connect(BluetoothDevice device) {
        // fromAction defers the work to subscription time, so the proxy is looked up only when the
        // Completable runs.
        return Completable.fromAction(() -> {
            BluetoothProfile proxy = this.profile;
            if (proxy == null) {
                android.util.Log.w(logTag, "connect: no profile proxy yet");
                return;
            }
            // getMethod finds only public methods. A missing method (NoSuchMethodException) or a
            // failure inside connect (InvocationTargetException) reaches the subscriber as
            // onError.
            proxy.getClass().getMethod("connect", BluetoothDevice.class).invoke(proxy, device);
        });
    }
}
