/*
 * Wires a GpsMapTracker to HMS task completion and to the app's Task run hook. onComplete takes a
 * last-location result and, when it succeeded with a non-null Location, records the current time
 * and that position in the tracker, while run stops location listening.
 */
package com.dradanor.orunningplus.utils.map;

import android.location.Location;

import com.huawei.hms.maps.model.LatLng;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.Task;

import com.huawei.hmf.tasks.OnCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import time.TimeUtils;

public final class GpsLocationCallback implements OnCompleteListener, Task {
    public final int kind;
    public final GpsMapTracker tracker;

    public GpsLocationCallback(GpsMapTracker gpsMapTracker, int kind) {
        this.kind = kind;
        this.tracker = gpsMapTracker;
    }

    @Override
    public final void onComplete(com.huawei.hmf.tasks.Task task) {
        GpsMapTracker tracker = this.tracker;

        Intrinsics.checkNotNullParameter(tracker, "this$0");
        // A failed task leaves the tracker as it was, and nothing is logged.
        if (!task.isSuccessful()) {
            return;
        }
        MainEventHandler.logDebugObject("GPS fusedLocationClient.lastLocation task.result   " + task.getResult());
        Location location = (Location) task.getResult();
        // A successful task can still yield no location, and that case is skipped.
        if (location != null) {
            // Start time and current point are written together, so both describe the same fix.
            tracker.startTime = TimeUtils.currentTimeMillis();
            tracker.currentPoint = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public final void run() {
        // Both kind values stop location listening the same way.
        switch (this.kind) {
            case 1:
                GpsMapTracker tracker = this.tracker;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                tracker.stopLocationListen();
                return;
            default:
                GpsMapTracker otherTracker = this.tracker;
                Intrinsics.checkNotNullParameter(otherTracker, "this$0");
                otherTracker.stopLocationListen();
                return;
        }
    }
}
