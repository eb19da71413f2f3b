/*
 * Map-ready callback shared by several map screens. The type code fixed at construction picks the
 * activity class the BaseActivity is cast to and how the newly loaded GoogleMap is wired into it.
 * Every branch stores the map on its host, several also animate the camera, and all but type 2
 * install a camera-idle listener. A type that does not match the host's real class fails with
 * ClassCastException at the cast, and any type outside 0–4 is treated as
 * TrajectoryManualPlanningActivity.
 */
package com.dradanor.orunningplus.function.regionMap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.MeasurementScaleRefresher;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import logging.LogHelper;

import camera.CameraUpdates;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int type;
    public final BaseActivity activity;

    public MapReadyCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int type = this.type;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0: {
                RegionMapChooseActivity host = (RegionMapChooseActivity) activity;
                host.aMap = googleMap;
                // Type 0 is the region chooser. It zooms to the host's own defaultZoom instead of
                // the fixed 15f the planning screens use, and its idle listener is a
                // RegionMapCallbacks of type 2.
                googleMap.animateCamera(CameraUpdates.newLatLngZoom(host.defaultLatLng, host.defaultZoom));
                googleMap.setOnCameraIdleListener(new RegionMapCallbacks(host, 2));
                break;
            }
            case 1: {
                AutomaticPlanningActivity host = (AutomaticPlanningActivity) activity;
                host.map = googleMap;
                googleMap.animateCamera(CameraUpdates.newLatLngZoom(host.getInitialPosition(), 15f));
                LatLng target = googleMap.getCameraPosition().b;
                googleMap.setOnCameraIdleListener(new androidx.health.platform.client.impl.a_2(12, googleMap, host));
                break;
            }
            case 2: {
                AutomaticPlanningDetailedHistoryPointActivity host = (AutomaticPlanningDetailedHistoryPointActivity) activity;
                // Type 2 draws the route from planningBean, passing null when there is no bean,
                // and sets no camera-idle listener.
                host.setMapController(googleMap);
                GpsAutomaticPlanningBean bean = host.planningBean;
                host.drawRoute(googleMap, bean != null ? bean.getLatLngDataBean() : null);
                // The camera move goes through getMapController(), so it is skipped if that
                // returns null.
                GoogleMap googleMap2 = host.getMapController();
                if (googleMap2 != null) {
                    googleMap2.animateCamera(CameraUpdates.newLatLngZoom(host.startPoint, 15f));
                }
                LatLng target2 = googleMap.getCameraPosition().b;
                break;
            }
            case 3: {
                AutomaticPlanningMeasurementActivity host = (AutomaticPlanningMeasurementActivity) activity;
                host.map = googleMap;
                // Type 3 places the starting marker only while lastMarker is null. A later ready
                // call keeps the existing marker and does not move the camera.
                if (host.lastMarker == null) {
                    MarkerOptions options = new MarkerOptions();
                    options.j(host.homeLatLng);
                    options.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                    host.lastMarker = googleMap.addMarker(options);
                    // onStartPointAdded gets the same homeLatLng as the marker, right after the
                    // marker is added.
                    host.onStartPointAdded(host.homeLatLng);
                    GoogleMap map = host.map;
                    if (map != null) {
                        map.animateCamera(CameraUpdates.newLatLngZoom(host.homeLatLng, 15f));
                    }
                }
                LatLng target3 = googleMap.getCameraPosition().b;
                googleMap.setOnCameraIdleListener(new androidx.health.platform.client.impl.a_2(14, googleMap, host));
                // The scale refresh is posted through runOnUiThread after the idle listener is
                // set.
                host.runOnUiThread(new MeasurementScaleRefresher(host, 0));
                break;
            }
            case 4: {
                AutomaticPlanningSearchFirstActivity host = (AutomaticPlanningSearchFirstActivity) activity;
                host.setMapController(googleMap);
                // Type 4 adds the location marker only once, while locationMarker is null. On that
                // first call myLatLng also becomes endLatLng.
                if (host.locationMarker == null) {
                    host.addLocationMarker(host.myLatLng);
                    GoogleMap mapController = host.getMapController();
                    if (mapController != null) {
                        mapController.animateCamera(CameraUpdates.newLatLngZoom(host.myLatLng, 15f));
                    }
                    host.endLatLng = host.myLatLng;
                }
                LatLng target4 = googleMap.getCameraPosition().b;
                googleMap.setOnCameraIdleListener(new androidx.health.platform.client.impl.a_2(16, googleMap, host));
                break;
            }
            default: {
                // Reached for any type other than 0–4. This branch only stores the map, logs, and
                // sets the idle listener, with no camera move.
                TrajectoryManualPlanningActivity host = (TrajectoryManualPlanningActivity) activity;
                host.setMap(googleMap);
                LogHelper.logDebugObject("输出onMapReady");
                LatLng target5 = googleMap.getCameraPosition().b;
                googleMap.setOnCameraIdleListener(new androidx.health.platform.client.impl.a_2(18, googleMap, host));
                break;
            }
        }
    }
}
