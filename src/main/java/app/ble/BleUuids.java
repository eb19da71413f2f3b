/*
 * Holds two fixed UUID constants, parsed once at class load, for use elsewhere.
 */
package app.ble;

import java.util.UUID;

public abstract class BleUuids {

    public static final UUID BATTERY_LEVEL_UUID = UUID.fromString("00002A19-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb");
}
