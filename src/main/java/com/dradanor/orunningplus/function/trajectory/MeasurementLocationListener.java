/*
 * Serves as the success, failure and completion listener for the measurement activity's HMS
 * location tasks. A passed settings check starts location updates, a failed one may ask the user
 * to fix the settings, and a finished last-location task centres the map on the device.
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
import com.dradanor.orunningplus.function.main.startSport.SportLocationCallback2;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

import location.LatLng2;
import app.util5.SegmentUtils;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;

/**
 * One instance can be registered for all three callbacks. Each callback reads and writes fields of
 * the same activity.
 */
public final class MeasurementLocationListener implements OnFailureListener, OnSuccessListener, OnCompleteListener {
    public final AutomaticPlanningMeasurementActivityHms activity;

    public MeasurementLocationListener(AutomaticPlanningMeasurementActivityHms hms) {
        this.activity = hms;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The settings response is not used; reaching onSuccess is enough.
        LocationSettingsResponse it = (LocationSettingsResponse) obj;
        int i = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
        AutomaticPlanningMeasurementActivityHms this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainEventHandler.info("服务连接成功 可以初始化客户端");
        FusedLocationProviderClient fusedLocationProviderClient = this$0.fusedLocationClient;
        // fusedLocationClient and locationCallback must both be set before the settings check
        // succeeds; otherwise a Kotlin uninitialized-property exception is thrown.
        if (fusedLocationProviderClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        SportLocationCallback2 sportLocationCallback = this$0.locationCallback;
        if (sportLocationCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
            throw null;
        }
        // Updates go to the main looper, so the callback runs on the UI thread.
        fusedLocationProviderClient.requestLocationUpdates(this$0.locationRequest, sportLocationCallback, Looper.getMainLooper());
    }

    @Override
    public final void onFailure(Exception exception) {
        int i = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
        AutomaticPlanningMeasurementActivityHms this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only a resolvable failure leads anywhere; any other exception is logged and no updates
        // start.
        if (exception instanceof ResolvableApiException) {
            MainEventHandler.warn("Location settings are not satisfied, but this can be fixed ");
            try {
                ((ResolvableApiException) exception).startResolutionForResult(this$0, 1);
            } catch (IntentSender.SendIntentException sendEx) {
                MainEventHandler.warn("sendEx  " + sendEx);
            }
        } else {
            MainEventHandler.warn("Location settings check failed  " + exception);
        }
    }

    @Override
    public final void onComplete(Task task) {
        LatLng2 convert;
        int i = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
        AutomaticPlanningMeasurementActivityHms this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // If the task failed or gave no location, defaultLatLng keeps its old value, but the
        // camera still moves to it below.
        if (task.isSuccessful()) {
            MainEventHandler.info("task.result   " + task.getResult());
            Location location = (Location) task.getResult();
            // lastLocation is overwritten with the result even when the result is null.
            this$0.lastLocation = location;
            if (location != null) {
                // Convert the device position into map coordinates
                convert = SegmentUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                double d = convert.latitude;
                double d2 = convert.longitude;
                this$0.defaultLatLng = new LatLng(d, d2);
            }
        }
        HuaweiMap map = this$0.huaweiMap;
        if (map != null) {
            // The camera moves with animation at the activity's defaultZoom; without a map nothing
            // happens.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(this$0.defaultLatLng, this$0.defaultZoom));
        }
    }
}
