/*
 * Broadcast receiver that reacts to the screen turning on. If the given BLE connection has a
 * device and is not connected, it reconnects by MAC address. Otherwise it only logs the state. The
 * check and the connect run under this receiver's lock.
 */
package com.pritezo.wearkit.base.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.polidea.rxandroidble3.RxBleDevice;

import kotlin.jvm.internal.Intrinsics;

import ble.BleConnection;
import connection.ConnectionState;

import logging.DfuLogger;
import logging.LoggerHolder;

public final class ScreenOnReceiver extends BroadcastReceiver {

    public final BleConnection connection;

    public ScreenOnReceiver(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, Intent.ACTION_SCREEN_ON)) {
            // Locking on the receiver serialises the state check and the connect call for
            // overlapping broadcasts on this instance.
            synchronized (this) {
                RxBleDevice bleDevice = connection.device;
                // With no device there is no address to reconnect to, so the broadcast is ignored.
                if (bleDevice != null) {
                    // The tag is set before each log call so the line is attributed to this
                    // connection's tag.
                    LoggerHolder.logger.setTag(connection.logTag);
                    DfuLogger.log(connection.state);
                    // Reconnect unless the connection is already connected
                    if (connection.state != ConnectionState.CONNECTED) {
                        LoggerHolder.logger.setTag(connection.logTag);
                        DfuLogger.log(bleDevice.getMacAddress());
                        // The link's connect is always a direct one (autoConnect false).
                        connection.connect(bleDevice.getMacAddress());
                    } else {
                        // When already connected, an entry is logged with no argument and no
                        // connect is made.
                        LoggerHolder.logger.setTag(connection.logTag);
                        DfuLogger.log();
                    }
                }
            }
        }
    }
}
