package gattattributes;

/** Attribute UUIDs that the keepfit GATT callback compares against. */
public final class GattAttributes {
    /** Heart Rate Measurement characteristic (0x2A37). */
    public static final String HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb";

    /** The keepfit characteristic whose notifications carry the watch's answers (DelayedRestart enables it). */
    public static final String NOTIFY_CHARACTERISTIC = uuids.GattUuids.READ_CHARACTERISTIC;

    private GattAttributes() {
    }
}
