/*
 * Receives the result of a location request for the first automatic planning search screen and
 * keeps it on the activity. As a Runnable, it closes the activity's loading dialog.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.location.Location;

import com.huawei.hms.maps.model.LatLng;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.util5.SegmentUtils;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import location.LatLng2;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import app.ui.click.BleServiceConfig;

public final class AutomaticPlanningSearchFirstLocationListener implements Runnable, OnCompleteListener {
    public final AutomaticPlanningSearchFirstActivityHms activity;

    public AutomaticPlanningSearchFirstLocationListener(AutomaticPlanningSearchFirstActivityHms activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = AutomaticPlanningSearchFirstActivityHms.defaultType;
        NullChecks.checkNotNullParameter(this.activity, "this$0");
        if (task.isSuccessful()) {
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("task.result   " + task.getResult());
            Location location = (Location) task.getResult();
            // Overwritten even with null, in which case userLatLng keeps its previous value.
            this.activity.currentLocation = location;
            if (location != null) {
                // The WGS-84 fix from the device is converted to GCJ-02 and rewrapped as a map
                // LatLng. userLatLng therefore holds the converted coordinates, not the raw ones.
                LatLng2 gcjLatLng = SegmentUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                this.activity.userLatLng = new LatLng(gcjLatLng.latitude, gcjLatLng.longitude);
            }
        }
    }

    @Override
    public final void run() {
        int i = AutomaticPlanningSearchFirstActivityHms.defaultType;
        NullChecks.checkNotNullParameter(this.activity, "this$0");
        BleServiceConfig bleServiceConfig = this.activity.loadingDialog;
        // Dismissing only a visible dialog keeps a late or repeated run from acting on a closed
        // one.
        if (bleServiceConfig.isShowing()) {
            bleServiceConfig.dismiss();
        }
    }
}
