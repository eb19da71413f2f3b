// Stand-in for Google Play services location, which no registry here serves: only the members
// this app calls. Locations come from what a run sets (setMockLocation).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
