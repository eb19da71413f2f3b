package app.ble;

/** A BLE connection whose device information the device-info thread (app.logging.TaskThread) reads. */
public interface BleConnection {
    void readDeviceInfo();
}
