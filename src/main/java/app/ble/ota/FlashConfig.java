package app.ble.ota;

/**
 * Shared settings of the flash-config OTA path (OtaGattCallback mode 0), reached through the
 * single static instance: the 16-bit UUIDs (hex text, e.g. "fff0") of the OTA service and of its
 * characteristic, which OtaGattCallback expands into the Bluetooth base UUID. Unset until the
 * OTA screen configures them; then no service matches.
 */
public final class FlashConfig {
    public static final FlashConfig instance = new FlashConfig();

    public String device_service_uuid;
    public String device_characteristics_uuid;
}
