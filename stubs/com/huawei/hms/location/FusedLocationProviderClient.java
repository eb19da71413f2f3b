// Stand-in for the Huawei Location Kit (HMS), which no registry here serves: only the members
// this app calls. Locations come from what a run sets (setMockLocation).
package com.huawei.hms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Looper> CALLBACKS = new LinkedHashMap<>();
    private static Location last;

    public Task<Location> getLastLocation() {
        synchronized (CALLBACKS) {
            return Tasks.forResult(last);
        }
    }

    public Task<Location> getCurrentLocation(int priority, Object cancellationToken) {
        return getLastLocation();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Location current;
        synchronized (CALLBACKS) {
            CALLBACKS.put(callback, looper == null ? Looper.getMainLooper() : looper);
            current = last;
        }
        if (current != null) {
            deliver(callback, looper == null ? Looper.getMainLooper() : looper, current);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setMockMode(boolean mockMode) {
        return Tasks.forResult(null);
    }

    /** Sets where the device is: stored as the last location and sent to every registered callback. */
    public Task<Void> setMockLocation(Location location) {
        Map<LocationCallback, Looper> targets;
        synchronized (CALLBACKS) {
            last = location;
            targets = new LinkedHashMap<>(CALLBACKS);
        }
        for (Map.Entry<LocationCallback, Looper> entry : targets.entrySet()) {
            deliver(entry.getKey(), entry.getValue(), location);
        }
        return Tasks.forResult(null);
    }

    private static void deliver(LocationCallback callback, Looper looper, Location location) {
        new Handler(looper).post(() -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))));
    }
}
