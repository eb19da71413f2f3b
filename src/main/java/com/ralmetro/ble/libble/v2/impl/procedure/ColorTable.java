package com.ralmetro.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothGattDescriptor;

import com.ralmetro.ble.libble.v2.impl.GattCharNode;

import uuids.DescriptorUuids;

/**
 * Turns a characteristic's notifications or indications on or off through its client configuration
 * descriptor (GattCallbackDispatcher type 5): done when the descriptor write is confirmed.
 */
public final class ColorTable extends GattProcedure {
    public GattCharNode characteristic;
    public boolean enable;
    public boolean indicate;

    public ColorTable() {
        super(5);
        name = "NotificationEnable";
    }

    @Override
    protected void perform() {
        if (!requireLink()) {
            return;
        }
        if (characteristic == null || characteristic.gattCharacteristic == null) {
            fail("Characteristic not found.");
            return;
        }
        gattX.gatt.setCharacteristicNotification(characteristic.gattCharacteristic, enable);
        BluetoothGattDescriptor descriptor =
                characteristic.gattCharacteristic.getDescriptor(DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            fail("No CCCD on " + characteristic.uuid);
            return;
        }
        descriptor.setValue(!enable ? BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                : indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!gattX.gatt.writeDescriptor(descriptor)) {
            fail("Failed to write CCCD of " + characteristic.uuid);
        }
    }
}
