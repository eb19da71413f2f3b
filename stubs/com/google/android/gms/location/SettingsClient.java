// Stand-in for Google Play services location, which no registry here serves: only the members
// this app calls. Locations come from what a run sets (setMockLocation).
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    /** The stand-in's location settings always satisfy the request. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
