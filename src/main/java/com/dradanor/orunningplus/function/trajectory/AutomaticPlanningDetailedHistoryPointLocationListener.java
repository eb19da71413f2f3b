/*
 * Serves as every callback of the HMS location flow for the detailed history point screen, sharing
 * state through fields of the activity. onSuccess and onFailure handle the result of a
 * location-settings check. On success, location updates are requested through the activity's
 * client, callback and request; on a resolvable failure, the system dialog that fixes the settings
 * is launched. onComplete takes the last-known location and then moves the map camera, and run
 * closes the progress dialog. The activity's fusedLocationClient and locationCallback must be set
 * before onSuccess fires.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.util5.SegmentUtils;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import app.ui.click.BleServiceConfig;

public final class AutomaticPlanningDetailedHistoryPointLocationListener implements Runnable, OnSuccessListener, OnFailureListener, OnCompleteListener {
    public final AutomaticPlanningDetailedHistoryPointActivityHms activity;

    public AutomaticPlanningDetailedHistoryPointLocationListener(AutomaticPlanningDetailedHistoryPointActivityHms automaticPlanningDetailedHistoryPointActivityHms) {
        this.activity = automaticPlanningDetailedHistoryPointActivityHms;
    }

    @Override
    public final void onComplete(Task task) {
        int i = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
        NullChecks.checkNotNullParameter(this.activity, "this$0");
        if (task.isSuccessful()) {
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("task.result   " + task.getResult());
            Location location = (Location) task.getResult();
            // Stored even when the successful task yields null, so lastLocation can be reset to
            // null here.
            this.activity.lastLocation = location;
            if (location != null) {
                SegmentUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
            }
        }
        String str2 = LogConfig.LINE_SEPARATOR;
        // Reached whether or not the task succeeded. The camera targets the activity's
        // centerLatLng at zoomLevel, and this method changes neither of them.
        MainEventHandler.logDebugObject("lastLatLonlastLatLon" + this.activity.centerLatLng);
        HuaweiMap huaweiMap = this.activity.getMap();
        // When no map is available, the camera move is skipped and nothing else happens.
        if (huaweiMap != null) {
            huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this.activity.centerLatLng, this.activity.zoomLevel));
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
        NullChecks.checkNotNullParameter(this.activity, "this$0");
        // Only resolvable failures get handling; any other exception is dropped without logging.
        if (exc instanceof ResolvableApiException) {
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logErrorObject("Location settings are not satisfied, but this can be fixed ");
            try {
                ((ResolvableApiException) exc).startResolutionForResult(this.activity, 1);
            } catch (IntentSender.SendIntentException e) {
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logErrorObject("sendEx  " + e);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
        NullChecks.checkNotNullParameter(this.activity, "this$0");
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("服务连接成功 可以初始化客户端");
        // location settings are satisfied: start receiving location updates
        FusedLocationProviderClient fusedLocationProviderClient = this.activity.fusedLocationClient;
        if (fusedLocationProviderClient != null) {
            AutomaticPlanningDetailedHistoryPointActivityHms automaticPlanningDetailedHistoryPointActivityHms = this.activity;
            AutomaticPlanningDetailedHistoryPointActivityHms.LocationUpdateCallback locationUpdateCallback = automaticPlanningDetailedHistoryPointActivityHms.locationCallback;
            if (locationUpdateCallback != null) {
                // Updates are delivered on the main looper, so the callback runs on the UI thread.
                fusedLocationProviderClient.requestLocationUpdates(automaticPlanningDetailedHistoryPointActivityHms.locationRequest, locationUpdateCallback, Looper.getMainLooper());
            } else {
                // Both else branches end by throwing, so a missing callback or client stops here
                // instead of requesting updates.
                NullChecks.throwUninitializedPropertyAccessException("locationCallback");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
    }

    @Override
    public final void run() {
        int i = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
        NullChecks.checkNotNullParameter(this.activity, "this$0");
        BleServiceConfig bleServiceConfig = this.activity.progressDialog;
        // Dismissing only a dialog that is still displayed keeps a repeated or late run from
        // acting on a closed one.
        if (bleServiceConfig.isShowing()) {
            bleServiceConfig.dismiss();
        }
    }
}
