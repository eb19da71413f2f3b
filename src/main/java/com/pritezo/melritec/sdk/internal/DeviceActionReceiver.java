/*
 * Broadcast receiver that sends a time sync request through the connector it was given, on each
 * broadcast, without waiting for the result.
 */
package com.pritezo.melritec.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fc.connector.FcConnector;

import app.melritec.operation.TimeSyncRequest;

public final class DeviceActionReceiver extends BroadcastReceiver {

    public final FcConnector handler;

    public DeviceActionReceiver(FcConnector handler) {
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Results and errors are discarded, so a failed sync completes quietly; the intent's
        // action and extras are not read.
        handler.sendOperation(new TimeSyncRequest()).ignoreElements().onErrorComplete().subscribe();
    }
}
