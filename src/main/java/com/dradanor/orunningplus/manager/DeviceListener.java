package com.dradanor.orunningplus.manager;

/**
 * Holds the FundoBluetoothManager it was created for and has no behaviour of its own.
 */
public final class DeviceListener {
    public final FundoBluetoothManager device;

    public DeviceListener(FundoBluetoothManager fundoBluetoothManager) {
        this.device = fundoBluetoothManager;
    }
}
