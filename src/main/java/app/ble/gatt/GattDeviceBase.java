package app.ble.gatt;

import transport.BleTransport;

/**
 * Abstract {@link BleTransport} base.
 */
public abstract class GattDeviceBase extends BleTransport {

}
