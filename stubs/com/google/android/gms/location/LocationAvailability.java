// Stand-in for Google Play services location, which no registry here serves: only the members
// this app calls. Locations come from what a run sets (setMockLocation).
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
