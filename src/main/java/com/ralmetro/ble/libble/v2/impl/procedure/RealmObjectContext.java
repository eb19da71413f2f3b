package com.ralmetro.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.SystemClock;

import com.ralmetro.ble.libble.v2.impl.BleGattX;

/**
 * Connects the remote device (GattCallbackDispatcher type 1): a failed attempt is retried up to
 * maxRetry times, retryDelay ms apart; after 20 s the connect gives up.
 */
public final class RealmObjectContext extends GattProcedure {
    private static final int TIMER_RETRY = 1;

    public final Context context;
    public long connectStartTime;
    public int retryCount;
    public int maxRetry = 3;
    public int retryDelay = 3000;

    public RealmObjectContext(Context context) {
        super(1);
        this.context = context;
        name = "Connect";
    }

    @Override
    protected void perform() {
        connectStartTime = SystemClock.elapsedRealtime();
        connect();
    }

    private void connect() {
        BluetoothDevice device = remoteDevice.bluetoothDevice;
        if (device == null) {
            fail("No Bluetooth device.");
            return;
        }
        gattX = remoteDevice.gattX = new BleGattX(device.connectGatt(context, false, remoteDevice.eventHub));
    }

    @Override
    protected void onTimer(int id) {
        if (id == TIMER_RETRY) {
            retryCount++;
            connect();
        }
    }
}
