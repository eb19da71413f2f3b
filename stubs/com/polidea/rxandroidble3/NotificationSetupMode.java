// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3;

public enum NotificationSetupMode {
    DEFAULT, COMPAT, QUICK_SETUP
}
