package uuids;

import java.util.UUID;

/** Bluetooth SIG UUIDs of the GATT attributes that the BLE procedures look for. */
public final class DescriptorUuids {
    /** Client Characteristic Configuration descriptor (0x2902). */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Generic Attribute service (0x1801). */
    public static final UUID GENERIC_ATTRIBUTE_SERVICE = UUID.fromString("00001801-0000-1000-8000-00805f9b34fb");
    /** Service Changed characteristic (0x2A05). */
    public static final UUID SERVICE_CHANGED_CHARACTERISTIC = UUID.fromString("00002a05-0000-1000-8000-00805f9b34fb");

    private DescriptorUuids() {
    }
}
