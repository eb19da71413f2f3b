/*
 * Serves as the success, failure and completion listener for the HMS location tasks of the
 * planning activity. It starts location updates once the settings check passes and may request a
 * settings fix. On completion it centres the map on the converted device position or on the stored
 * one.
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
 * One instance can be registered for all three callbacks, and all of them read and write fields of
 * the same planning activity.
 */
public final class PlanningLocationListener implements OnFailureListener, OnSuccessListener, OnCompleteListener {
    public final AutomaticPlanningActivityHms activity;

    public PlanningLocationListener(AutomaticPlanningActivityHms hms) {
        this.activity = hms;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationSettingsResponse it = (LocationSettingsResponse) obj;
        int i = AutomaticPlanningActivityHms.DEFAULT_VALUE;
        AutomaticPlanningActivityHms this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainEventHandler.info("服务连接成功 可以初始化客户端");
        FusedLocationProviderClient fusedLocationProviderClient = this$0.fusedLocationClient;
        // fusedLocationClient and locationCallback must be set before this callback runs;
        // otherwise a Kotlin uninitialized-property exception is thrown.
        if (fusedLocationProviderClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        SportLocationCallback2 sportLocationCallback = this$0.locationCallback;
        if (sportLocationCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
            throw null;
        }
        // Location updates are delivered on the main looper, so the callback can touch views.
        fusedLocationProviderClient.requestLocationUpdates(this$0.locationRequest, sportLocationCallback, Looper.getMainLooper());
    }

    @Override
    public final void onFailure(Exception exception) {
        int i = AutomaticPlanningActivityHms.DEFAULT_VALUE;
        AutomaticPlanningActivityHms this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A failure that cannot be resolved is dropped without any log, and no updates start.
        if (exception instanceof ResolvableApiException) {
            MainEventHandler.warn("Location settings are not satisfied, but this can be fixed ");
            try {
                ((ResolvableApiException) exception).startResolutionForResult(this$0, 1);
            } catch (IntentSender.SendIntentException sendEx) {
                MainEventHandler.warn("sendEx  " + sendEx);
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        LatLng2 convert;
        int i = AutomaticPlanningActivityHms.DEFAULT_VALUE;
        AutomaticPlanningActivityHms this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A failed task or null location leaves userLatLng unchanged, and the camera below still
        // moves to that stored position.
        if (task.isSuccessful()) {
            MainEventHandler.info("task.result   " + task.getResult());
            Location location = (Location) task.getResult();
            this$0.lastLocation = location;
            if (location != null) {
                // Convert the device position into map coordinates
                convert = SegmentUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                double d = convert.latitude;
                double d2 = convert.longitude;
                this$0.userLatLng = new LatLng(d, d2);
            }
        }
        HuaweiMap huaweiMap = this$0.map;
        if (huaweiMap != null) {
            // The camera animates to the position at the activity's zoomLevel; when map is null
            // nothing moves.
            huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this$0.userLatLng, this$0.zoomLevel));
        }
    }
}
