/*
 * Reacts to the outcomes of location tasks for the manual trajectory planning screen and writes
 * the results back into that activity's fields. onComplete stores the last known location,
 * converts it with wgs84ToGcj02 and recentres the map on it. onSuccess starts continuous location
 * updates on the main thread once the settings check passes. onFailure either starts the settings
 * resolution flow or logs the error. run closes the activity's bitmapCache when it is active.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;

import coordinate.CoordinateUtils;
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback2;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.Task;
import kotlin.jvm.internal.Intrinsics;
import app.ui.click.BleServiceConfig;
import location.LatLng2;

public final class TrajectoryLocationCallback implements com.huawei.hmf.tasks.OnCompleteListener, com.huawei.hmf.tasks.OnSuccessListener, com.huawei.hmf.tasks.OnFailureListener, Task {
    /**
     * Every callback reads and writes this activity's fields, so it must be the activity that
     * registered this listener.
     */
    public final TrajectoryManualPlanningActivityHms activity;
    
    public TrajectoryLocationCallback(TrajectoryManualPlanningActivityHms manualPlanningActivity) {
        this.activity = manualPlanningActivity;
    }

    /**
     * The first camera move is an instant jump to the new fix at zoom 15. The animated move
     * afterwards runs in every case.
     */
    @Override
    public final void onComplete(com.huawei.hmf.tasks.Task task) {
        TrajectoryManualPlanningActivityHms manualPlanningActivity = this.activity;
        // Fails fast if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(manualPlanningActivity, "this$0");
        if (task.isSuccessful()) {
            MainEventHandler.logDebugObject("task.result   " + task.getResult());
            Location lastLocation = (Location)task.getResult();
            // This is assigned even when the result is null, so a null result clears the
            // previously stored location.
            manualPlanningActivity.lastLocation = lastLocation;
            if (lastLocation != null) {
                LatLng2 wgs84ToGcj02 = CoordinateUtils.wgs84ToGcj02(lastLocation.getLatitude(), lastLocation.getLongitude());
                // defaultCenter keeps the converted point, so the animated move below also targets
                // this fix.
                manualPlanningActivity.defaultCenter = new LatLng(wgs84ToGcj02.latitude, wgs84ToGcj02.longitude);
                HuaweiMap huaweiMap = manualPlanningActivity.getMap();
                if (huaweiMap != null) {
                    huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(manualPlanningActivity.defaultCenter, 15.0f));
                }
            }
        }
        // This runs even if the task failed or returned null. In that case it animates to whatever
        // defaultCenter already held, at defaultZoom.
        HuaweiMap huaweiMap2 = manualPlanningActivity.getMap();
        if (huaweiMap2 != null) {
            huaweiMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(manualPlanningActivity.defaultCenter, manualPlanningActivity.defaultZoom));
        }
    }

    /**
     * Only a ResolvableApiException can lead to a user-facing settings prompt. Every other failure
     * only produces a log line.
     */
    @Override
    public final void onFailure(Exception exc) {
        TrajectoryManualPlanningActivityHms manualPlanningActivity = this.activity;
        Intrinsics.checkNotNullParameter(manualPlanningActivity, "this$0");
        // Only resolvable settings failures are acted on; other exceptions are logged.
        if (exc instanceof ResolvableApiException) {
            MainEventHandler.logErrorObject("Location settings are not satisfied, but this can be fixed ");
            // The resolution result comes back to the activity's onActivityResult with request
            // code 1. If the intent cannot be sent, the error is logged and nothing else happens.
            try {
                ((ResolvableApiException)exc).startResolutionForResult(manualPlanningActivity, 1);
            }
            catch (IntentSender.SendIntentException e) {
                MainEventHandler.logErrorObject("sendEx  " + e);
            }
        } else {
            MainEventHandler.logErrorObject("Location settings check failed  " + exc);
        }
    }

    /**
     * The settings response itself is not used. Success only means that updates can be requested.
     */
    @Override
    public final void onSuccess(Object result) {
        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) result;
        TrajectoryManualPlanningActivityHms manualPlanningActivity = this.activity;
        Intrinsics.checkNotNullParameter(manualPlanningActivity, "this$0");
        MainEventHandler.logDebugObject("\u670d\u52a1\u8fde\u63a5\u6210\u529f \u53ef\u4ee5\u521d\u59cb\u5316\u5ba2\u6237\u7aef");
        FusedLocationProviderClient fusedLocationProviderClient = manualPlanningActivity.fusedLocationClient;
        if (fusedLocationProviderClient != null) {
            SportLocationCallback2 locationCallback = manualPlanningActivity.locationCallback;
            if (locationCallback != null) {
                // Passing the main looper means locationCallback is invoked on the UI thread.
                fusedLocationProviderClient.requestLocationUpdates(manualPlanningActivity.locationRequest, locationCallback, Looper.getMainLooper());
            } else {
                // This helper always throws, so the throw null after it is never reached. Both
                // fields must be set before the settings check succeeds.
                Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
    }

    /**
     * This calls close only when isActive returns true, so it does nothing when bitmapCache is
     * inactive.
     */
    @Override
    public final void run() {
        TrajectoryManualPlanningActivityHms manualPlanningActivity = this.activity;
        Intrinsics.checkNotNullParameter(manualPlanningActivity, "this$0");
        BleServiceConfig bleServiceConfig = manualPlanningActivity.bitmapCache;
        if (bleServiceConfig.isActive()) {
            bleServiceConfig.close();
        }
    }
}
