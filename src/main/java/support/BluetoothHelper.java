package support;

/**
 * The Bluetooth side an FC connector takes from the app (the implementation, ble.BluetoothHelperImpl,
 * holds the adapter the connector reads). No caller uses more of it through this type.
 */
public interface BluetoothHelper {
}
