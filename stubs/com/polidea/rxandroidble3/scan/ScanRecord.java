// Stand-in for RxAndroidBle 3, which no registry here serves: only the members this app calls,
// working on the platform Bluetooth LE API.
package com.polidea.rxandroidble3.scan;

public interface ScanRecord {
    byte[] getBytes();

    String getDeviceName();

    /** The service UUIDs the advertisement lists (empty when it lists none). */
    java.util.List<android.os.ParcelUuid> getServiceUuids();
}
