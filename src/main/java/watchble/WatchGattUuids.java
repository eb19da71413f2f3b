package watchble;

import java.util.UUID;

/**
 * The UUIDs of the OPLAYER (Manridy) watch link's vendor service and its write and notify characteristics.
 * Their values are not in the tree: legacy.LegacyBleBluetooth sets them from the watch's services once they
 * are discovered (the first service with a writable and a notifying characteristic); until then
 * they are null.
 */
public final class WatchGattUuids {
    public static UUID SERVICE;
    public static UUID WRITE_CHARACTERISTIC;
    public static UUID NOTIFY_CHARACTERISTIC;
    /** The client characteristic configuration descriptor (Bluetooth SIG). */
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private WatchGattUuids() {
    }
}
