/*
 * Holds the FundoBluetoothManager it was built with in a final field, and nothing more.
 */
package com.dradanor.orunningplus.manager;

public final class DeviceListener {
    public final FundoBluetoothManager manager;

    public DeviceListener(FundoBluetoothManager fundoBluetoothManager) {
        this.manager = fundoBluetoothManager;
    }
}
