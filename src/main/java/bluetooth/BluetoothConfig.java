package bluetooth;

import java.util.UUID;

/**
 * Settings of the classic-Bluetooth link to the watch: the service record UUID its RFCOMM socket
 * connects to (the Serial Port Profile's unless a caller gives another).
 */
public final class BluetoothConfig {
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

    private static final BluetoothConfig DEFAULT = new BluetoothConfig(SPP_UUID);

    public final UUID uuid;
    /** Name prefix of the watches to report among already-connected devices; null = no filter by name. */
    public String namePrefix;

    public BluetoothConfig(UUID uuid) {
        this.uuid = uuid != null ? uuid : SPP_UUID;
    }

    /** The shared default settings. */
    public static BluetoothConfig getDefault() {
        return DEFAULT;
    }

    /** A new settings object with the defaults. */
    public static BluetoothConfig createDefault() {
        return new BluetoothConfig(SPP_UUID);
    }
}
