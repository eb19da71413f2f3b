/*
 * Runs one UI update on the region map screen, chosen by the action code. It is posted with
 * runOnUiThread, as RegionMapItemListener and RegionMapClickListener do. Each action either shows
 * a localized toast (push success, device space lack or network error) or ends a busy state by
 * dismissing the progress indicator and setting touchEnabled back to true.
 */
package com.dradanor.orunningplus.function.regionMap;

import android.view.View;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;

import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

public final class RegionMapUiRunnable implements Runnable {
    public final RegionMapActivity activity;
    /**
     * 0 shows the push success toast, 1 and default end the progress state, 2 shows the device
     * space-lack toast, and 3 shows the network error.
     */
    public final int action;

    public RegionMapUiRunnable(RegionMapActivity regionMapActivity, int i) {
        this.action = i;
        this.activity = regionMapActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        RegionMapActivity regionMapActivity = this.activity;
        switch (action) {
            // The text is looked up from the application context's resources each time, so it
            // follows the current locale.
            case 0:
                int successIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                int sports_push_success = StringResources.sports_push_success;
                OSportApplication.Companion.getClass();
                String successText = AppContextHolder.getAppContext().getResources().getString(sports_push_success);
                Intrinsics.checkNotNullExpressionValue(successText, "getContext().resources.getString(id)");
                regionMapActivity.showToast(successText);
                return;
            // Clears the busy state: the progress indicator is dismissed and touchEnabled is set
            // back to true. The default branch does exactly the same.
            case 1:
                int progressIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                regionMapActivity.dismissProgress();
                regionMapActivity.touchEnabled = true;
                return;
            // Posted by RegionMapClickListener when the map file is not smaller than the stored
            // remaining size.
            case 2:
                int spaceIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                int offline_map_device_space_lack = StringResources.offline_map_device_space_lack;
                OSportApplication.Companion.getClass();
                String spaceLackText = AppContextHolder.getAppContext().getResources().getString(offline_map_device_space_lack);
                Intrinsics.checkNotNullExpressionValue(spaceLackText, "getContext().resources.getString(id)");
                regionMapActivity.showToast(spaceLackText);
                return;
            case 3:
                int errorIndex = RegionMapActivity.defaultTabIndex;
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                // On a network error, both lvView and rlSportPushLoading are hidden before the
                // toast appears.
                regionMapActivity.getMBind().lvView.setVisibility(View.GONE);
                regionMapActivity.getMBind().rlSportPushLoading.setVisibility(View.GONE);
                int network_error = StringResources.network_error;
                OSportApplication.Companion.getClass();
                String networkErrorText = AppContextHolder.getAppContext().getResources().getString(network_error);
                Intrinsics.checkNotNullExpressionValue(networkErrorText, "getContext().resources.getString(id)");
                regionMapActivity.showToast(networkErrorText);
                return;
            // Reached by action 4 from RegionMapItemListener, and behaves the same as action 1.
            default:
                Intrinsics.checkNotNullParameter(regionMapActivity, "this$0");
                int finishIndex = RegionMapActivity.defaultTabIndex;
                regionMapActivity.dismissProgress();
                regionMapActivity.touchEnabled = true;
                return;
        }
    }
}
