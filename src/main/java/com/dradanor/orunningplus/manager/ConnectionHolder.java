/*
 * Holds one OplayerBluetoothManager reference, set at construction, with no behavior of its own.
 */
package com.dradanor.orunningplus.manager;

public final class ConnectionHolder {
    public final OplayerBluetoothManager connection;

    public ConnectionHolder(OplayerBluetoothManager connection) {
        this.connection = connection;
    }
}
