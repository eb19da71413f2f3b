// Stand-in for Google Play services location, which no registry here serves: only the members
// this app calls. Locations come from what a run sets (setMockLocation).
package com.google.android.gms.location;

import standin.location.RequestCore;

public final class LocationRequest extends RequestCore<LocationRequest> {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** The name the app's code uses for create(). */
    public static LocationRequest s() {
        return create();
    }
}
