package types;

/** The link a host talks to the watch over: classic Bluetooth (SPP) or BLE GATT. */
public enum HostMode {
    SPP,
    GATT
}
