/*
 * Throttles location updates per listener. On each fix it checks every registered request for both
 * elapsed time and distance since that listener's last report. When both pass, it updates the
 * request's stored time and point and forwards the fix; otherwise it logs a skip.
 */
package location;

import android.location.Location;

import java.util.concurrent.CopyOnWriteArrayList;

import logging.AppLogger;

public final class LocationDispatcher {
    public final LocationHolder holder;

    public LocationDispatcher(LocationHolder holder) {
        this.holder = holder;
    }

    public final void dispatchLocation(Location location) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so requests added or removed during
        // this pass are not seen until the next fix.
        for (LocationRequest2 request : (CopyOnWriteArrayList<LocationRequest2>) this.holder.service.requests) {
            long currentTimeMillis = System.currentTimeMillis();
            // A listener is notified only once both its minimum time and minimum distance have passed
            if (Math.abs(currentTimeMillis - request.lastTime) >= request.minTime) {
                LatLng2 latLngNow = new LatLng2(location.getLatitude(), location.getLongitude(), 0);
                LatLng2 latLngOld = request.lastLocation;
                float[] fArr = new float[1];
                // Distance is measured from the last reported point, initially (0, 0), so the
                // first fix is usually far enough away.
                Location.distanceBetween(latLngOld.latitude, latLngOld.longitude, latLngNow.latitude, latLngNow.longitude, fArr);
                float floatValue = fArr[0];
                // Written as a negated less-than, so a distance exactly equal to minDistance still
                // notifies; for example 50 m against a 50 m minimum passes.
                if (!(floatValue < request.minDistance)) {
                    request.lastTime = currentTimeMillis;
                    request.lastLocation = latLngNow;
                    request.listener.onLocationChanged(location);
                    continue;
                }
            }
            // Reached when either the time test or the distance test fails.
            AppLogger.logSkipped();
        }
    }
}
