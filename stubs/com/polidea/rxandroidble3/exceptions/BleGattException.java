// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3.exceptions;

public class BleGattException extends BleException {
    private final int status;

    public BleGattException(int status, String operation) {
        super("GATT exception from " + operation + ", status " + status);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
