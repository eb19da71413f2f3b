package constants;

import java.util.UUID;

/** GATT numbers of the Bluetooth specification that the watch links use. */
public final class GattConstants {
    /** The Client Characteristic Configuration descriptor, written to turn notifications on. */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private GattConstants() {
    }
}
