/*
 * Handles bond state change broadcasts. Other actions return early, and so do broadcasts that
 * carry a device extra. Only a bond state broadcast with no device reaches the end, where it reads
 * the logger and the shared bond state value and then throws.
 */
package com.pritezo.wearkit.base.internal;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import connection.BondStates;

import logging.DfuLogger;
import logging.LoggerHolder;

public final class BondStateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which fails the match and returns.
        String action = intent != null ? intent.getAction() : null;
        if (!Intrinsics.areEqual(action, BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Returns when a device is present, so only broadcasts without one continue.
        if (!Intrinsics.areEqual(device, null)) {
            return;
        }
        intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
        intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        DfuLogger logger = LoggerHolder.logger;
        int bondStateValue = BondStates.value;
        // Always ends with a NullPointerException once this point is reached
        throw null;
    }
}
