// Stand-in for Google Play services location, which no registry here serves: the settings client
// under the minified name the app's code constructs (e), with f = checkLocationSettings.
package com.google.android.gms.internal.location;

import android.content.Context;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

public class e extends SettingsClient {
    public e(Context context) {
    }

    public Task<LocationSettingsResponse> f(LocationSettingsRequest request) {
        return checkLocationSettings(request);
    }
}
