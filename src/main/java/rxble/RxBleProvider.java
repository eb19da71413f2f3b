package rxble;

import app.ui.click.BleServiceConfig;

/**
 * Hands out the FC link's BLE client setup (CallbackDispatcher kind 24 makes it from the client,
 * the process lifecycle observer and the Bluetooth helper).
 */
public final class RxBleProvider {
    public final BleServiceConfig config;

    public RxBleProvider(BleServiceConfig config) {
        this.config = config;
    }

    public BleServiceConfig get() {
        return config;
    }
}
