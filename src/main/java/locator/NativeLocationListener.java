package locator;

import android.location.LocationListener;

/**
 * A listener of the platform's location provider that a location request registers: it gets the
 * locations, and is told when location becomes available or not and when the network or location
 * setting changes.
 */
public interface NativeLocationListener extends LocationListener {
    /** Location became available (true) or unavailable (false) to this listener. */
    default void onAvailabilityChanged(boolean available) {
    }

    /** The network connection or the location setting changed. */
    default void onStateChanged(boolean networkConnected, boolean locationOn) {
    }

    /** A result of the location kit: each of its locations, oldest first, goes to onLocationChanged. */
    default void onLocationResult(com.huawei.hms.location.HwLocationResult result) {
        if (result == null) {
            return;
        }
        for (android.location.Location location : result.getLocations()) {
            onLocationChanged(location);
        }
    }
}
