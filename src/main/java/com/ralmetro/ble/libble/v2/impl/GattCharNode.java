package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

/**
 * A characteristic of a {@link GattServiceNode}: whether it is required and whether its
 * notifications or indications are switched on after each discovery.
 */
public class GattCharNode {
    public final GattDevice device;
    public final UUID uuid;
    public boolean required;
    public boolean enableNotify;
    public boolean enableIndicate;
    public BluetoothGattCharacteristic gattCharacteristic;

    public GattCharNode(GattDevice device, UUID uuid) {
        this.device = device;
        this.uuid = uuid;
    }
}
