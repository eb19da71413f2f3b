/*
 * Location callback that logs each Location of a delivered LocationResult at debug level. The type
 * code picks a switch branch, but case 0 and the default branch run the same loop, so no value of
 * type changes what happens.
 */
package com.dradanor.orunningplus.function.regionMap;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import logging.LogHelper;

import com.google.android.gms.location.LocationCallback;

import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {
    public final int type;

    public LocationUpdateCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        int type = this.type;
        switch (type) {
            case 0: {
                // A result with an empty location list logs nothing.
                List<Location> locations = result.getLocations();
                for (Location location : locations) {
                    LogHelper.logDebugObject("it   " + location + "  ");
                }
                break;
            }
            default: {
                List<Location> locations = result.getLocations();
                for (Location location : locations) {
                    LogHelper.logDebugObject("it   " + location + "  ");
                }
            }
        }
    }
}
