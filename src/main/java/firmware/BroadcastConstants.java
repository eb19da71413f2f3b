package firmware;

import java.util.UUID;

/**
 * Broadcast actions of the keepfit watch service's OTA update, and the OTA GATT service and its
 * control characteristic. The vendor's UUID values are not in the tree; these name the ones the
 * stand-in watch offers.
 */
public final class BroadcastConstants {
    private static final String PREFIX = "com.meltelio.sdk.ble.keepfit";

    /** The service's general broadcast, which its state receiver listens for. */
    public static final String ACTION_BROADCAST = PREFIX + ".ACTION_BROADCAST";
    public static final String ACTION_OTA_PROGRESS = PREFIX + ".ACTION_OTA_PROGRESS";
    public static final String ACTION_OTA_STEP = PREFIX + ".ACTION_OTA_STEP";

    public static final UUID OTA_SERVICE_UUID = UUID.nameUUIDFromBytes("keepfit.ota.service".getBytes());
    public static final UUID OTA_CONTROL_UUID = UUID.nameUUIDFromBytes("keepfit.ota.control".getBytes());

    private BroadcastConstants() {
    }
}
