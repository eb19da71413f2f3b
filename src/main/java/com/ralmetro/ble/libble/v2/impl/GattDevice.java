package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

import logging.OperationLogger;

/** A remote device of the BLE procedures: its platform device, its service nodes and its logger. */
public class GattDevice {
    public BluetoothDevice bluetoothDevice;
    public OperationLogger logger;
    /** The device's {@link GattServiceNode}s, kept across discoveries. */
    public final ArrayList services = new ArrayList<>();
    /** The open GATT link (set by the connect procedure), null while there is none. */
    public BleGattX gattX;
    /** The link's GATT callback: hands each event to the procedures attached to it. */
    public final GattEventHub eventHub = new GattEventHub();

    public GattDevice() {
    }

    public GattDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }
}
