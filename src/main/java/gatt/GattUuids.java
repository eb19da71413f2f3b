package gatt;

/**
 * The standard GATT UUIDs the keepfit service uses: the Device Name characteristic (0x2A00), through
 * which commands are written, and the Client Characteristic Configuration descriptor (0x2902), which
 * turns notifications on.
 */
public final class GattUuids {
    public static final String DEVICE_NAME_UUID = "00002a00-0000-1000-8000-00805f9b34fb";
    public static final String CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    private GattUuids() {
    }
}
