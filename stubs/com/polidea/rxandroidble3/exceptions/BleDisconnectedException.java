// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3.exceptions;

public class BleDisconnectedException extends BleException {
    public static final int UNKNOWN_STATUS = -1;

    public final String bluetoothDeviceAddress;
    public final int state;

    public BleDisconnectedException() {
        this("", UNKNOWN_STATUS);
    }

    /** The library's address-only constructor: the status is unknown. */
    public BleDisconnectedException(String bluetoothDeviceAddress) {
        this(bluetoothDeviceAddress, UNKNOWN_STATUS);
    }

    public BleDisconnectedException(String bluetoothDeviceAddress, int status) {
        super("Disconnected from " + bluetoothDeviceAddress + " with status " + status);
        this.bluetoothDeviceAddress = bluetoothDeviceAddress;
        this.state = status;
    }

    public static BleDisconnectedException adapterDisabled(String bluetoothDeviceAddress) {
        return new BleDisconnectedException(bluetoothDeviceAddress, UNKNOWN_STATUS);
    }
}
