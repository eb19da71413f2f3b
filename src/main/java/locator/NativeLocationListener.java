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
}
