// Stand-in for Google Play services location, which no registry here serves: the fused location
// client under the minified name the app's code constructs (b_2), with the short method names it
// calls (f getLastLocation, g removeLocationUpdates, h requestLocationUpdates).
package com.google.android.gms.internal.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

public class b_2 extends FusedLocationProviderClient {
    public b_2(Context context) {
    }

    public Task<Location> f() {
        return getLastLocation();
    }

    public Task<Void> g(LocationCallback callback) {
        return removeLocationUpdates(callback);
    }

    public Task<Void> h(LocationRequest request, LocationCallback callback, Looper looper) {
        return requestLocationUpdates(request, callback, looper);
    }
}
