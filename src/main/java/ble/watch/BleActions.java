package ble.watch;

/**
 * Broadcast actions, extras and file names of the keepfit watch service. The GATT actions are
 * re-prefixed with the app's package name when BluetoothLeService starts; the rest keep the
 * service's own prefix.
 */
public final class BleActions {

    private static final String PREFIX = "com.meltelio.sdk.ble.keepfit";

    public static String packageName = PREFIX;

    public static String ACTION_SEND_CMD_TIMEOUT = PREFIX + ".ACTION_NOTIFY_BLE_SEND_CMD_TIMEOUT";
    public static String ACTION_GATT_CONNECTED = PREFIX + ".ACTION_GATT_CONNECTED";
    public static String ACTION_GATT_DISCONNECTED = PREFIX + ".ACTION_GATT_DISCONNECTED";
    public static String ACTION_GATT_SERVICES_DISCOVERED = PREFIX + ".ACTION_GATT_SERVICES_DISCOVERED";
    public static String ACTION_GATT_SERVICES_DISCOVERED_ERROR = PREFIX + ".ACTION_GATT_SERVICES_DISCOVERED_ERROR";
    public static String ACTION_DATA_AVAILABLE = PREFIX + ".ACTION_DATA_AVAILABLE";
    public static String EXTRA_DATA = PREFIX + ".EXTRA_DATA";
    public static String ACTION_GATT_BATTERY = PREFIX + ".ACTION_GATT_BATTERY";

    public static final String ACTION_WRITE_DONE = PREFIX + ".ACTION_WRITE_DONE";
    public static final String ACTION_WRITE_ERROR = PREFIX + ".ACTION_WRITE_ERROR";
    public static final String ACTION_RESTART_BLUETOOTH = PREFIX + ".ACTION_RESTART_BLUETOOTH";
    public static final String ACTION_OTA_START = PREFIX + ".ACTION_OTA_START";
    public static final String ACTION_OTA_SUCCESS = PREFIX + ".ACTION_OTA_SUCCESS";
    public static final String OTA_DOWNLOAD_ACTION = PREFIX + ".OTA_DOWNLOAD";

    /** Folder under the app's external files for the service log. */
    public static final String DIR_NAME = "keepfit";
    public static final String LOG_FILE_NAME = "ble_log.txt";
    /** Folder under the app's external files for downloaded firmware. */
    public static final String OTA_DIR = "ota";

    private BleActions() {
    }
}
