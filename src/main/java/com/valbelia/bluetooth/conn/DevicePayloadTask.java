/*
 * Runnable that hands a BlePayload to its ConnectionManager: kind 0 calls handlePayload and any
 * other kind handlePayloadFailure, both with the owner and payload captured at construction.
 */
package com.valbelia.bluetooth.conn;

import com.obvelio.android.ble.BlePayload;

public final class DevicePayloadTask implements Runnable {
    public final int kind;
    public final ConnectionManager owner;
    public final BlePayload payload;

    public DevicePayloadTask(ConnectionManager owner, BlePayload payload, int i) {
        this.kind = i;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BlePayload payload = this.payload;
        ConnectionManager owner = this.owner;
        switch (i) {
            case 0:
                ConnectionManager.handlePayload(owner, payload);
                return;
            default:
                ConnectionManager.handlePayloadFailure(owner, payload);
                return;
        }
    }
}
