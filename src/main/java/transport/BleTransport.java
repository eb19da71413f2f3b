package transport;

import android.bluetooth.BluetoothGatt;

import config.HostConfig;
import logging.Logger2;

/**
 * Base of the GATT link objects of the watch SDK: the controller that owns a connection and the
 * requests queued on it (write, notify, MTU ...). {@code target} is what a request acts on (its
 * GATT handle, or the controller's logger), {@code gatt} the link of a transport. Subclasses
 * answer the three questions the queue asks: whether the link is ready, the request's result
 * value, and the link's connection type (2 for GATT).
 */
public abstract class BleTransport {
    public Object target;
    public BluetoothGatt gatt;
    /** The link's logger: the shared logger of the classic-Bluetooth hosts and transports. */
    public Logger2 logger = Logger2.INSTANCE;

    public BleTransport() {
    }

    /** The host transports (BluetoothTransport, GattController) pass 0; it selects nothing here. */
    public BleTransport(int kind) {
    }

    /** Bytes waiting to be read on the link; 0 for a link that has no read stream. */
    public int available() {
        return 0;
    }

    /** True when the request may run now (the link is connected, or the request is enabled). */
    public boolean isReady() {
        return gatt != null;
    }

    /** The request's value (the MTU asked for, a discovery status ...); 0 when it carries none. */
    public int getResult() {
        return 0;
    }

    /** Kind of link: 2 for GATT; 0 when unknown. */
    public int getConnectionType() {
        return 0;
    }

    /**
     * Opens the link to the device that config names: 2004 when the attempt started, 2002 when it
     * could not (this base has no link of its own).
     */
    public int connect(HostConfig config) {
        return 2002;
    }

    /** Closes the link; 0 when done. */
    public int disconnect() {
        return 0;
    }

    public boolean isConnected() {
        return isReady();
    }

    /** Writes bytes on the link: the count written, or -1 when it could not. */
    public int write(byte[] data) {
        return -1;
    }

    public void startHeartbeat() {
    }

    public void stopHeartbeat() {
    }

    /** Starts looking for the configured device; transports without a scan do nothing. */
    public void startScan() {
    }

    /** Stops a scan started by startScan; a no-op when none runs. */
    public void stopScan() {
    }
}
