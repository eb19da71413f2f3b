/*
 * Turns clicks on the trajectory planning screen into navigation, choosing the action by the
 * actionId given at construction. Id 0 closes the screen and id 1 opens a web page with a
 * configured FAQ address. Ids 2 and 3 lead to manual planning and to the automatic planning
 * search, and any other id leads to the planning details. Ids 2 and 3 need a connected device and
 * pick the HMS or standard screen from the useHms preference. Without fine location permission,
 * every planning target is passed to requestLocationPermission instead of being started.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.map.ConfigHolder;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;
import kotlin.Lazy;
import app.resources.StringResources;
import app.shared.AppConstants;
import v7.ActivityStyleHolder;

public final class TrajectoryPlanningNavigationListener implements View.OnClickListener {
    public final int actionId;
    public final TrajectoryPlanningActivity activity;

    public TrajectoryPlanningNavigationListener(TrajectoryPlanningActivity trajectoryPlanningActivity, int i) {
        this.actionId = i;
        this.activity = trajectoryPlanningActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids above 3 or below 0 all fall to the default branch.
        switch (this.actionId) {
            case 0:
                int i2 = TrajectoryPlanningActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                int i3 = TrajectoryPlanningActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(this.activity, WebViewActivity.class);
                String str = AppConstants.intentUriKey;
                // The address comes from a string lookup by key and may be empty.
                String faqUrl = BleManagerProvider.getStringByKey("rp_map_faq_url");
                String str2 = "";
                // an empty value or "X" means no FAQ page is configured
                if (!(faqUrl.length() > 0) || NullChecks.areEqual(faqUrl, "X")) {
                    faqUrl = str2;
                } else if (ZenmefenUtils.INSTANCE.isUrlHostAllowed(faqUrl)) {
                    faqUrl = ZenmefenUtils.formatUrl(ActivityStyleHolder.zenmefenUtils, faqUrl, false, 6);
                }
                // The extra is set even when the address is empty, so WebViewActivity always
                // receives the key.
                intent.putExtra(str, faqUrl);
                this.activity.startActivity(intent);
                return;
            case 2:
                int i4 = TrajectoryPlanningActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // -1 equals PackageManager.PERMISSION_DENIED, so this branch runs when fine
                // location has been granted.
                if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    Lazy logger2 = BleDeviceManager.managerLock;
                    // Device connection is checked before the screen is chosen. When no device is
                    // connected, a toast is shown and nothing opens.
                    if (MainEventHandler.getWorldClockManager().isConnected()) {
                        Lazy logger22 = ConfigHolder.logger;
                        // useHms selects the Hms variant of the manual planning screen; otherwise
                        // the standard one is used.
                        if (!MainEventHandler.getPreferenceHelper().useHms) {
                            this.activity.startTo(TrajectoryManualPlanningActivity.class);
                        } else {
                            this.activity.startTo(TrajectoryManualPlanningActivityHms.class);
                        }
                    } else {
                        this.activity.showToast(StringResources.device_state_not_conn);
                    }
                } else {
                    // Without the permission, the same connection and useHms checks run, but the
                    // target is handed to requestLocationPermission rather than started.
                    Lazy logger23 = BleDeviceManager.managerLock;
                    if (MainEventHandler.getWorldClockManager().isConnected()) {
                        Lazy logger24 = ConfigHolder.logger;
                        if (!MainEventHandler.getPreferenceHelper().useHms) {
                            this.activity.requestLocationPermission(TrajectoryManualPlanningActivity.class);
                        } else {
                            this.activity.requestLocationPermission(TrajectoryManualPlanningActivityHms.class);
                        }
                    } else {
                        this.activity.showToast(StringResources.device_state_not_conn);
                    }
                }
                return;
            // Runs the same checks as id 2, aimed at the automatic planning search screens.
            case 3:
                int i5 = TrajectoryPlanningActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    Lazy logger25 = BleDeviceManager.managerLock;
                    if (MainEventHandler.getWorldClockManager().isConnected()) {
                        Lazy logger26 = ConfigHolder.logger;
                        if (!MainEventHandler.getPreferenceHelper().useHms) {
                            this.activity.startTo(AutomaticPlanningSearchFirstActivity.class);
                        } else {
                            this.activity.startTo(AutomaticPlanningSearchFirstActivityHms.class);
                        }
                    } else {
                        this.activity.showToast(StringResources.device_state_not_conn);
                    }
                } else {
                    Lazy logger27 = BleDeviceManager.managerLock;
                    if (MainEventHandler.getWorldClockManager().isConnected()) {
                        Lazy logger28 = ConfigHolder.logger;
                        if (!MainEventHandler.getPreferenceHelper().useHms) {
                            this.activity.requestLocationPermission(AutomaticPlanningSearchFirstActivity.class);
                        } else {
                            this.activity.requestLocationPermission(AutomaticPlanningSearchFirstActivityHms.class);
                        }
                    } else {
                        this.activity.showToast(StringResources.device_state_not_conn);
                    }
                }
                return;
            // The details screen needs only the location permission: there is no device check and
            // no HMS variant.
            default:
                int i6 = TrajectoryPlanningActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    this.activity.startTo(TrajectoryPlanningDetailsActivity.class);
                } else {
                    this.activity.requestLocationPermission(TrajectoryPlanningDetailsActivity.class);
                }
                return;
        }
    }
}
