// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3.scan;

public enum IsConnectable {
    LEGACY_UNKNOWN, NOT_CONNECTABLE, CONNECTABLE
}
