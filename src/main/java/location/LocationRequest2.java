/*
 * Per-listener throttle state: the fixed minimum time and distance, plus the last time and point
 * reported, which the dispatcher updates after each notification.
 */
package location;

import android.location.LocationListener;

import listener.NativeLocationListener;

public final class LocationRequest2 {
    public long lastTime;
    public LatLng2 lastLocation;
    public final LocationListener listener;
    public final float minDistance;
    public final long minTime;

    public LocationRequest2(long minTime, float minDistance, NativeLocationListener listener) {
        // Starting at time 0 and point (0, 0) makes the first fix pass the time test at once.
        this.lastTime = 0L;
        this.lastLocation = new LatLng2(0);
        this.minTime = minTime;
        this.minDistance = minDistance;
        this.listener = listener;
    }
}
