package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A service of a {@link GattDevice} as the procedures know it: declared before discovery (required,
 * kept when absent) and bound to the platform service that a discovery finds.
 */
public class GattServiceNode {
    public final GattDevice device;
    public final UUID uuid;
    public boolean required;
    public boolean persistent;
    public BluetoothGattService gattService;
    /** The service's {@link GattCharNode}s. */
    public ArrayList characteristics;

    public GattServiceNode(GattDevice device, UUID uuid) {
        this.device = device;
        this.uuid = uuid;
    }

    /** The platform service's instance id, or -1 while unbound. */
    public int getInstanceId() {
        BluetoothGattService service = gattService;
        return service != null ? service.getInstanceId() : -1;
    }

    /**
     * Binds the node (and its characteristic nodes) to a discovered service, or unbinds it with
     * null; a required characteristic that the service lacks is added to errors. Characteristics
     * of the service that no node declares get a node.
     */
    @SuppressWarnings("unchecked")
    public void bind(BluetoothGattService service, List errors) {
        this.gattService = service;
        if (characteristics == null) {
            characteristics = new ArrayList<>();
        }
        if (service == null) {
            for (GattCharNode node : (ArrayList<GattCharNode>) characteristics) {
                node.gattCharacteristic = null;
            }
            return;
        }
        ArrayList<BluetoothGattCharacteristic> unclaimed = new ArrayList<>(service.getCharacteristics());
        for (GattCharNode node : (ArrayList<GattCharNode>) characteristics) {
            BluetoothGattCharacteristic found = null;
            for (BluetoothGattCharacteristic characteristic : unclaimed) {
                if (characteristic.getUuid().equals(node.uuid)) {
                    found = characteristic;
                    break;
                }
            }
            node.gattCharacteristic = found;
            if (found != null) {
                unclaimed.remove(found);
            } else if (node.required) {
                errors.add("Service " + uuid + " does not find required characteristic: " + node.uuid);
            }
        }
        for (BluetoothGattCharacteristic characteristic : unclaimed) {
            GattCharNode node = new GattCharNode(device, characteristic.getUuid());
            node.gattCharacteristic = characteristic;
            characteristics.add(node);
        }
    }
}
