/*
 * Finishes map setup for several Huawei-map planning screens once the map is ready, with the
 * constructor's id choosing which activity type this.activity is cast to. In every case the ready
 * HuaweiMap is stored on that activity. Most cases also centre the camera at zoom 15 on a stored
 * location and register a camera-idle listener built from the map and the activity. The
 * measurement screen additionally places a start marker once and posts a scale-bar refresh to the
 * UI thread.
 */
package com.dradanor.orunningplus.function.trajectory;

import androidx.health.platform.client.impl.a_2;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;

public final class PlanningMapReadyCallback implements OnMapReadyCallback {
    /**
     * Must match the concrete activity type: 0, 1, 2 and 3 each expect a specific class and any
     * other value expects TrajectoryManualPlanningActivityHms; a mismatch throws
     * ClassCastException at the cast.
     */
    public final int id;
    public final BaseActivity activity;

    public PlanningMapReadyCallback(BaseActivity automaticPlanningActivityHms1, int i) {
        this.id = i;
        this.activity = automaticPlanningActivityHms1;
    }

    @Override
    public final void onMapReady(HuaweiMap map) {
        RealmList latLngDataBean;

        // id tells which planning activity this.activity is
        switch (this.id) {
            case 0:
                AutomaticPlanningActivityHms map1 = (AutomaticPlanningActivityHms) this.activity;
                int i = AutomaticPlanningActivityHms.DEFAULT_VALUE;
                // The map is stored before any camera move, so the activity can use it from then
                // on.
                map1.map = map;
                if (map != null)
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(map1.defaultLocation, 15.0F));
                double d2 = map.getCameraPosition().target.latitude;
                // Each idle-listener case passes its own number (13, 15, 17 or 19) together with
                // the map and the activity.
                map.setOnCameraIdleListener(new a_2(13, map, map1));
                break;
            // The history screen draws its saved route and does not register a camera-idle
            // listener.
            case 1:
                AutomaticPlanningDetailedHistoryPointActivityHms activityHms = (AutomaticPlanningDetailedHistoryPointActivityHms) this.activity;
                int i2 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                activityHms.setMap(map);
                Intrinsics.checkNotNull(map);

                GpsAutomaticPlanningBean planningBean = activityHms.planningBean;
                // With no planning bean, drawRoute receives a null point list.
                if (planningBean != null) {
                    latLngDataBean = planningBean.getLatLngDataBean();
                } else {
                    latLngDataBean = null;
                }
                activityHms.drawRoute(map, latLngDataBean);
                HuaweiMap hMap = activityHms.getMap();
                if (hMap != null) {
                    // The camera is centred on centerLatLng only after the route has been drawn.
                    hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activityHms.centerLatLng, 15.0F));
                }
                double d3 = map.getCameraPosition().target.latitude;
                break;
            case 2:
                AutomaticPlanningMeasurementActivityHms measurementActivityHms = (AutomaticPlanningMeasurementActivityHms) this.activity;
                int i3 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                measurementActivityHms.huaweiMap = map;
                Marker marker;
                // The start marker and start point are added only when no marker exists yet, so a
                // repeated ready callback does not duplicate them.
                if (measurementActivityHms.lastMarker == null) {
                    if (map != null) {
                        marker = TodayHelper.addHuaweiMarker(R.drawable.icon_starting, new MarkerOptions().position(measurementActivityHms.defaultLatLng), map);
                    } else {
                        marker = null;
                    }
                    measurementActivityHms.lastMarker = marker;
                    measurementActivityHms.addStartPoint(measurementActivityHms.defaultLatLng);
                    HuaweiMap hMap2 = measurementActivityHms.huaweiMap;
                    if (hMap2 != null) {
                        hMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(measurementActivityHms.defaultLatLng, 15.0F));
                    }
                }

                double d5 = map.getCameraPosition().target.latitude;
                map.setOnCameraIdleListener(new a_2(15, map, measurementActivityHms));
                // The scale-bar refresh is queued on the UI thread, where view updates must run.
                measurementActivityHms.runOnUiThread(new PlanningScaleRefreshTask(measurementActivityHms, 2));
                break;
            case 3:
                AutomaticPlanningSearchFirstActivityHms activityHms_2 = (AutomaticPlanningSearchFirstActivityHms) this.activity;
                int i4 = AutomaticPlanningSearchFirstActivityHms.DEFAULT_VALUE;
                activityHms_2.huaweiMap = map;
                // The location marker is shown and the camera moved only while no locate marker
                // has been recorded yet.
                if (activityHms_2.locateMarkerCopy == null) {
                    activityHms_2.showLocationMarker(activityHms_2.userLatLng);
                    HuaweiMap hMap3 = activityHms_2.huaweiMap;
                    if (hMap3 != null) {
                        hMap3.moveCamera(CameraUpdateFactory.newLatLngZoom(activityHms_2.userLatLng, 15.0F));
                    }
                    // The user's position also becomes the initial end point.
                    activityHms_2.endLatLng = activityHms_2.userLatLng;
                }

                double d9 = map.getCameraPosition().target.latitude;
                map.setOnCameraIdleListener(new a_2(17, map, activityHms_2));
                break;
            default:
                TrajectoryManualPlanningActivityHms activityHms_22 = (TrajectoryManualPlanningActivityHms) this.activity;
                int i5 = TrajectoryManualPlanningActivityHms.DEFAULT_VALUE;
                // Manual planning stores the map and registers an idle listener but sets no camera
                // position here.
                activityHms_22.setMap(map);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出onMapReady");
                double d11 = map.getCameraPosition().target.latitude;
                map.setOnCameraIdleListener(new a_2(19, map, activityHms_22));
                break;
        }
    }
}
