// Stand-in for HMS location's VDR location helper (minified name, not served): one per process
// (d_3, created under lock e); it keeps the last location handed to VDR.
package com.huawei.location;

import android.location.Location;

public class b_2 {
    public static volatile b_2 d_3;
    public static final Object e = new Object();

    public volatile Location lastLocation;

    public void onLocation(Location location) {
        lastLocation = location;
    }
}
