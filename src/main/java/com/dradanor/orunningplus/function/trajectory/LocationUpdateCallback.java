/*
 * Receives location updates and logs each Location in the result through
 * MainEventHandler.logDebugObject, keeping no state and changing nothing else.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.location.Location;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateCallback extends LocationCallback {
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "p0");
        // An update that holds several locations logs one line per location, in list order.
        for (Location location : locationResult.getLocations()) {
            MainEventHandler.logDebugObject("it   " + location + "  ");
        }
    }
}
