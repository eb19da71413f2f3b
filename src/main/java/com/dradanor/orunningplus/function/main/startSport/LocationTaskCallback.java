/*
 * Acts as the listener set for the HMS location tasks of GpsSportActivityHms. onComplete takes the
 * last known location, converts it from WGS-84 to GCJ-02 map coordinates and moves the camera
 * there. onFailure asks the user to fix the location settings when the error is resolvable.
 * onSuccess runs once the settings are satisfied and starts location updates with the activity's
 * request and callback. The callback reads and writes only fields of the activity, so the activity
 * must set its client, request and callback before the settings check succeeds.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.model.LatLng;

import app.util5.SegmentUtils;
import kotlin.jvm.internal.Intrinsics;
import location.LatLng2;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

public final class LocationTaskCallback implements OnSuccessListener, OnFailureListener, OnCompleteListener<Location> {
    public final GpsSportActivityHms activity;


    public LocationTaskCallback(GpsSportActivityHms activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Location> task) {

        if (task.isSuccessful()) {
            MainEventHandler.logDebugObject("task.result   " + task.getResult());
            Location lastLocation = task.getResult();
            // 赋值
            activity.lastLocation = lastLocation;
            // lastLocation is stored even when null, so a missing fix clears any earlier value,
            // while latLng is only replaced when a fix exists.
            if (lastLocation != null) {
                LatLng2 latLng = SegmentUtils.wgs84ToGcj02(lastLocation.getLatitude(), lastLocation.getLongitude());
                activity.latLng = new LatLng(latLng.latitude, latLng.longitude);

            }
        }
        // The camera moves even when the task failed or gave no fix, and then uses whatever latLng
        // the activity already held.
        if (activity.hmsMap != null) {
            activity.hmsMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.latLng, activity.zoom));
        }

    }

    @Override
    public void onFailure(Exception e) {
        // Only resolvable errors prompt the user; other failures are logged.
        if (e instanceof ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            MainEventHandler.logErrorObject("Location settings are not satisfied, but this can be fixed ");
            // Show the dialog by calling startResolutionForResult().
            ResolvableApiException rae = (ResolvableApiException) e;
            try {
                // The settings dialog reports back to the activity's result handler with request
                // code 1.
                rae.startResolutionForResult(activity, 1);
            } catch (IntentSender.SendIntentException sie) {
                MainEventHandler.logErrorObject("sendEx  " + sie);
            }
        } else {
            // Any other failure is only logged, so location updates are not started.
            MainEventHandler.logErrorObject("Location settings check failed  " + e);
        }

    }

    @Override
    public void onSuccess(Object result) {
        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) result;
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端");
        // With no client, the success is only logged and no updates start.
        if (activity.fusedLocationClient != null) {
            FusedLocationProviderClient fusedLocationProviderClient = activity.fusedLocationClient;
            FusedLocationProviderClient locationController = fusedLocationProviderClient;
            // 设置回调。
            FirmwareUpdateTask locationCallback = activity.locationCallback;
            // A null callback throws Kotlin's uninitialized-property exception naming
            // locationCallback. The throw null after it is not reached, because that call always
            // throws.
            if (locationCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                throw null;
            }
            // With the main looper, location callbacks arrive on the UI thread, where they can
            // update views directly.
            Looper looper = Looper.getMainLooper();
            // 请求位置更新。
            locationController.requestLocationUpdates(activity.mLocationRequest, locationCallback, looper);
        }

    }
}
