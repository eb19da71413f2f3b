// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.concurrent.atomic.AtomicBoolean;

public class RxBleDevice {
    private final Context context;
    private final BluetoothDevice device;
    private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
            BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);
    private final AtomicBoolean connecting = new AtomicBoolean();

    RxBleDevice(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    public String getMacAddress() {
        return device.getAddress();
    }

    public String getName() {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public BluetoothDevice getBluetoothDevice() {
        return device;
    }

    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return state.getValue();
    }

    public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
        return state.distinctUntilChanged();
    }

    /** Connects while subscribed; the connection ends with an error when the link drops. */
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return Observable.create(emitter -> {
            if (!connecting.compareAndSet(false, true)) {
                emitter.onError(new IllegalStateException("Already connected to device with MAC address " + getMacAddress()));
                return;
            }
            state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
            RxBleConnection connection = new RxBleConnection(getMacAddress(), (gatt, status, newState) -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                    emitter.tryOnError(new BleDisconnectedException(getMacAddress(), status));
                }
            });
            connection.onConnected = () -> emitter.onNext(connection);
            BluetoothGatt gatt = device.connectGatt(context, autoConnect, connection.callback, BluetoothDevice.TRANSPORT_LE);
            connection.gatt = gatt;
            emitter.setCancellable(() -> {
                state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTING);
                connection.close();
                state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                connecting.set(false);
            });
        });
    }

    @Override
    public String toString() {
        return "RxBleDevice{" + getMacAddress() + "}";
    }
}
