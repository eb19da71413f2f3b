// Stand-in for Google Play services location, which no registry here serves: only the members
// this app calls. Locations come from what a run sets (setMockLocation), kept in
// the shared standin.location.LocationFeed.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import standin.location.LocationFeed;

public class FusedLocationProviderClient {
    private static final LocationFeed<LocationCallback> FEED =
            new LocationFeed<>((callback, location) -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))));

    public Task<Location> getLastLocation() {
        return Tasks.forResult(FEED.last());
    }

    public Task<Location> getCurrentLocation(int priority, Object cancellationToken) {
        return getLastLocation();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        FEED.add(callback, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        FEED.remove(callback);
        return Tasks.forResult(null);
    }

    public Task<Void> setMockMode(boolean mockMode) {
        return Tasks.forResult(null);
    }

    /** Sets where the device is: stored as the last location and sent to every registered callback. */
    public Task<Void> setMockLocation(Location location) {
        FEED.set(location);
        return Tasks.forResult(null);
    }
}
