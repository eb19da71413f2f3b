/*
 * Wires a SportMapTracker to Google Play services task completion and to the app's Task run hook.
 * With kind 0, onComplete treats the task as a last-location request and, on success with a
 * non-null Location, records the current time and position in the tracker. Any other kind treats
 * it as a remote config fetch and activates the tracker's remote config on success. run stops
 * location updates whatever the kind.
 */
package com.dradanor.orunningplus.utils.map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.Task;

import com.google.android.gms.tasks.OnCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import time.TimeUtils;

public final class SportTaskListener implements OnCompleteListener, Task {
    public final int kind;
    public final SportMapTracker tracker;

    public SportTaskListener(SportMapTracker sportMapTracker, int kind) {
        this.kind = kind;
        this.tracker = sportMapTracker;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task taskResult) {
        switch (this.kind) {
            case 0:
                SportMapTracker tracker = this.tracker;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(taskResult, "task");
                // A failed location task is dropped silently, and the tracker keeps its previous
                // start time and position.
                if (taskResult.isSuccessful()) {
                    MainEventHandler.logDebugObject("GPS fusedLocationClient.lastLocation task.result   " + taskResult.getResult());
                    Location location = (Location) taskResult.getResult();
                    if (location != null) {
                        // Time and position are written together, so both come from the same fix.
                        tracker.startTimeMillis = TimeUtils.currentTimeMillis();
                        tracker.lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        return;
                    }
                    return;
                }
                return;
            default:
                SportMapTracker configTracker = this.tracker;
                Intrinsics.checkNotNullParameter(configTracker, "this$0");
                Intrinsics.checkNotNullParameter(taskResult, "it");
                if (taskResult.isSuccessful()) {
                    // activate() runs only after a successful task, so a failed fetch changes
                    // nothing here.
                    configTracker.getRemoteConfig().activate();
                    return;
                }
                return;
        }
    }

    @Override
    public void run() {
        // Both kinds stop location updates the same way.
        switch (this.kind) {
            case 0:
                SportMapTracker tracker = this.tracker;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                tracker.stopLocationUpdates();
                return;
            default:
                SportMapTracker otherTracker = this.tracker;
                Intrinsics.checkNotNullParameter(otherTracker, "this$0");
                otherTracker.stopLocationUpdates();
                return;
        }
    }
}
