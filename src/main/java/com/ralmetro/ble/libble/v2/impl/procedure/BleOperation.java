package com.ralmetro.ble.libble.v2.impl.procedure;

import com.ralmetro.ble.libble.v2.impl.GattCharNode;

/** Writes a value to a characteristic (GattCallbackDispatcher type 0); the write callback ends it. */
public final class BleOperation extends GattProcedure {
    public GattCharNode characteristic;
    public byte[] value;

    public BleOperation() {
        super(0);
        name = "CharacteristicWrite";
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
        characteristic.gattCharacteristic.setValue(value);
        if (!gattX.gatt.writeCharacteristic(characteristic.gattCharacteristic)) {
            fail("Failed to write characteristic <" + characteristic.uuid + ">.");
        }
    }
}
