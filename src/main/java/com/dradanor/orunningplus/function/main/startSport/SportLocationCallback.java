/*
 * Receives location updates for several map screens; the index given at construction decides which
 * screen the target is and how each fix is used. Index 0 drives a live GPS workout: it updates
 * pace, the moving marker and the drawn route, then, while tracking, recomputes distance, speeds,
 * calories and steps from every fix so far and fires progress prompts. Indices 1, 2 and 4 only
 * place the first position, camera and markers on planning screens. Any other index saves fixes
 * through a SportMapTracker. The target must be the type its index casts to.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.location.Location;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import com.dradanor.orunningplus.manager.RemindRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.map.SportMapTracker;

import app.device.Helpers;
import app.db.property.ErrorLogger;
import app.maps.MapDelegateWrapper;
import app.resources.StringResources;
import app.util.AppUtils;
import app.util5.SegmentUtils;
import camera.CameraUpdates;
import location.LatLng2;
import geo.GeoDistance;
import parcel.dispatch.MapMarker;
import core.BaseMarkerInterface;
import sport.SportFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class SportLocationCallback extends LocationCallback {
    /**
     * Picks the switch branch; 3 has no case of its own, so it falls to the SportMapTracker branch
     * like every other unlisted value.
     */
    public final int index;
    public final BaseMarkerInterface target;

    public SportLocationCallback(BaseMarkerInterface baseMarkerInterface, int i) {
        this.index = i;
        this.target = baseMarkerInterface;
    }

    @Override // locationupdates.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        int i = this.index;
        BaseMarkerInterface baseMarkerInterface = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(locationResult, "p0");
                List<Location> list = locationResult.getLocations();
                Intrinsics.checkNotNullExpressionValue(list, "p0.locations");
                GpsSportActivity gpsSportActivity = (GpsSportActivity) baseMarkerInterface;
                // Fixes in a batch are handled in order, so the last one decides currentLatLng,
                // pace and the marker's final animation target.
                for (Location location : list) {
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("it   " + location + "  ");
                    // Pace is refreshed only for a positive speed; at zero the earlier pace stays
                    // shown, and the division below can never divide by zero.
                    if (location.getSpeed() > 0.0f) {
                        // Speed arrives in metres per second, and multiplying by 3.6 gives km/h;
                        // e.g. 2.5 m/s gives 9 km/h, and 3600 / 9 gives a pace of 400 seconds per
                        // kilometre.
                        gpsSportActivity.curSpeed = location.getSpeed() * 3.6f;
                        gpsSportActivity.runPace = 3600 / gpsSportActivity.curSpeed;
                        gpsSportActivity.paceUser = SportFormatter.formatPace(gpsSportActivity.runPace);
                        gpsSportActivity.getMBind().infoBinding.paceText.setText(gpsSportActivity.paceUser);
                        gpsSportActivity.updateStat(4, gpsSportActivity.paceUser, SportFormatter.getDistanceUnitLabel());
                    }
                    // Cases 0, 1, 2 and 4 convert each fix from WGS-84 to GCJ-02 before using it,
                    // while the default branch uses the raw coordinates.
                    LatLng2 converted = SegmentUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                    LatLng latLng = new LatLng(converted.latitude, converted.longitude);
                    gpsSportActivity.currentLatLng = latLng;
                    // The locator marker is created on the first fix and reused afterwards. If the
                    // map is not ready, the marker stays null and creation is tried again on the
                    // next fix.
                    if (gpsSportActivity.marker == null) {
                        GoogleMap markerMap = gpsSportActivity.getMapDelegate();
                        Marker newMarker;
                        if (markerMap != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            // The marker is flat with a centred anchor, so turning it to the
                            // bearing rotates the icon around its middle.
                            markerOptions.flat(true);
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc));
                            markerOptions.anchor(0.5f, 0.5f);
                            markerOptions.position(gpsSportActivity.currentLatLng);
                            newMarker = markerMap.addMarker(markerOptions);
                        } else {
                            newMarker = null;
                        }
                        gpsSportActivity.marker = newMarker;
                    }
                    Marker mapMarker = gpsSportActivity.marker;
                    if (mapMarker != null) {
                        LatLng targetLatLng = gpsSportActivity.currentLatLng;
                        float bearing = location.getBearing();
                        Intrinsics.checkNotNullParameter(targetLatLng, "location");
                        // new Handler() binds to the looper of the thread delivering this
                        // callback. The start time, interpolator, both positions, both rotations
                        // and this handler are all handed to MarkerAnimationRunnable.
                        Handler handler = new Handler();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The animation runs from the marker's current position and rotation to
                        // the new point and bearing.
                        LatLng startLatLng = mapMarker.getPosition();
                        Intrinsics.checkNotNullExpressionValue(startLatLng, "marker.position");
                        float readFloat = mapMarker.getRotation();
                        handler.post(new MarkerAnimationRunnable(uptimeMillis, new LinearInterpolator(), targetLatLng, startLatLng, bearing, readFloat, mapMarker, handler, 0));
                    }
                    // pathPoints keeps every converted point of the workout, and the polyline
                    // below is built from all of them.
                    gpsSportActivity.pathPoints.add(gpsSportActivity.currentLatLng);
                    GoogleMap pathMap = gpsSportActivity.getMapDelegate();
                    if (pathMap != null) {
                        // For each fix, a new polyline holding the whole path so far is added, 20
                        // px wide in the theme's selected-tab colour.
                        PolylineOptions polylineOptions = new PolylineOptions();
                        polylineOptions.addAll(gpsSportActivity.pathPoints);
                        polylineOptions.width(20.0f);
                        polylineOptions.color(Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.toolbarTabSelected));
                        pathMap.addPolyline(polylineOptions);
                    }
                }
                // locationList keeps the raw, unconverted Location objects, and all distance
                // totals are computed from it.
                gpsSportActivity.locationList.addAll(list);
                // Totals are recomputed only while tracking. Fixes that arrive otherwise are still
                // appended, so they count at the next tracked update.
                if (gpsSportActivity.isTracking()) {
                    Location previousLocation = (Location) kotlin.collections.CollectionsKt.first(gpsSportActivity.locationList);
                    // speedSum and distanceSport are rebuilt from the whole list on each update,
                    // so the work grows with the number of fixes; maxSpeed is not reset and keeps
                    // its highest value.
                    gpsSportActivity.speedSum = 0.0f;
                    gpsSportActivity.distanceSport = 0.0f;
                    int size = gpsSportActivity.locationList.size();
                    int position = 0;
                    while (position < size) {
                        Location currentLocation = gpsSportActivity.locationList.get(position);
                        // Position 0 only clears idleTime; distance accumulates from the second
                        // fix onward, each segment joining a fix to the one before it.
                        if (position != 0) {
                            if (gpsSportActivity.idleTime > 0.0f) {
                                gpsSportActivity.idleTime = 0.0f;
                            }
                            float previousDistance = gpsSportActivity.distanceSport;
                            // Segments are divided by 1000, so distanceSport is in kilometres; it
                            // is multiplied back by 1000 for calories and steps below. For
                            // example, segments of 400 and 600 give 1.0.
                            float calculateDistance = previousDistance + (GeoDistance.calculateDistance(previousLocation.getLongitude(), previousLocation.getLatitude(), currentLocation.getLongitude(), currentLocation.getLatitude()) / 1000);
                            gpsSportActivity.distanceSport = calculateDistance;
                            if (calculateDistance > 0.0f) {
                                float parsedSpeed;
                                try {
                                    // Speed is the running distance divided by answerTime in hours
                                    // (answerTime / 3600), rounded to two decimals through a
                                    // string. For example, 1.5 km at answerTime 900 gives 1.5 /
                                    // 0.25 = 6.00. An exception while formatting or parsing is
                                    // logged and counted as 0.
                                    parsedSpeed = Float.parseFloat(ZenmefenUtils.formatFloatValue(((GpsSportActivity) baseMarkerInterface).distanceSport / (((GpsSportActivity) baseMarkerInterface).answerTime / 3600), "0.00"));
                                } catch (Exception e) {
                                    String errorSeparator = LogConfig.LINE_SEPARATOR;
                                    MainEventHandler.logErrorObject("数据异常 " + e + " ");
                                    parsedSpeed = 0.0f;
                                }
                                String debugSeparator = LogConfig.LINE_SEPARATOR;
                                MainEventHandler.logDebugObject("totalDistance " + gpsSportActivity.distanceSport + " answerTime  " + gpsSportActivity.answerTime + " speed   " + parsedSpeed);
                                // speedSum gains one running-average speed per segment, and
                                // avgSpeed divides it below; only a new highest value updates
                                // maxSpeed.
                                gpsSportActivity.speedSum = gpsSportActivity.speedSum + parsedSpeed;
                                if (gpsSportActivity.maxSpeed < parsedSpeed) {
                                    gpsSportActivity.maxSpeed = parsedSpeed;
                                }
                            }
                            // Calories are computed from the distance in metres. The formatted
                            // value goes to mapBinding.distanceText, to the info panel's
                            // caloriesText and to stat slot 8.
                            gpsSportActivity.caloriesSport = ZenmefenUtils.calculateCalories(gpsSportActivity.distanceSport * 1000);
                            gpsSportActivity.getMBind().mapBinding.distanceText.setText(ZenmefenUtils.formatFloatValue(gpsSportActivity.caloriesSport, "0"));
                            gpsSportActivity.getMBind().infoBinding.caloriesText.setText(ZenmefenUtils.formatFloatValue(gpsSportActivity.caloriesSport, "0"));
                            gpsSportActivity.updateStat(8, ZenmefenUtils.formatFloatValue(gpsSportActivity.caloriesSport, "0"), gpsSportActivity.getString(StringResources.caloriesunit));
                        } else {
                            gpsSportActivity.idleTime = 0.0f;
                        }
                        position++;
                        // previousLocation advances here, so the next segment starts at this fix.
                        previousLocation = currentLocation;
                    }
                    float halfDistance = gpsSportActivity.voiceDistance / 2;
                    // bucket is distanceSport measured against half of voiceDistance, returned by
                    // AppUtils.divideToInteger and cast to int. A prompt with true fires whenever
                    // it differs from lastBucket, so each value is announced once while it only
                    // grows.
                    int bucket = (int) AppUtils.divideToInteger(gpsSportActivity.distanceSport, halfDistance);
                    if (bucket != gpsSportActivity.lastBucket) {
                        gpsSportActivity.lastBucket = bucket;
                        GpsSportActivity.notifyProgress(gpsSportActivity, true);
                    }
                    // The distance and calories goals each fire one prompt with false the first
                    // time they are met or passed; the reached flags stop any repeat.
                    if (!gpsSportActivity.distanceReached && gpsSportActivity.voiceDistance - gpsSportActivity.distanceSport <= 0.0f) {
                        gpsSportActivity.distanceReached = true;
                        GpsSportActivity.notifyProgress(gpsSportActivity, false);
                    }
                    if (!gpsSportActivity.caloriesReached && gpsSportActivity.voiceCalories - gpsSportActivity.caloriesSport <= 0.0f) {
                        gpsSportActivity.caloriesReached = true;
                        GpsSportActivity.notifyProgress(gpsSportActivity, false);
                    }
                    float speedSum = gpsSportActivity.speedSum;
                    // avgSpeed changes only once some speed has been summed. The divisor counts
                    // every fix, including the first, which adds no segment; e.g. 3 fixes with
                    // speeds 6 and 8 give 14 / 3 ≈ 4.67.
                    if (speedSum > 0.0f) {
                        gpsSportActivity.avgSpeed = speedSum / gpsSportActivity.locationList.size();
                    }
                    gpsSportActivity.speedText = SportFormatter.formatDistance(gpsSportActivity.distanceSport);
                    // Stat slots 1, 5, 6 and 7 receive distance, current speed, average speed and
                    // maximum speed, each with its unit label.
                    gpsSportActivity.updateStat(1, gpsSportActivity.speedText, SportFormatter.getDistanceUnitLabel());
                    gpsSportActivity.updateStat(5, SportFormatter.formatSpeed(gpsSportActivity.curSpeed), SportFormatter.speedUnit());
                    gpsSportActivity.updateStat(6, SportFormatter.formatSpeed(gpsSportActivity.avgSpeed), SportFormatter.speedUnit());
                    gpsSportActivity.updateStat(7, SportFormatter.formatSpeed(gpsSportActivity.maxSpeed), SportFormatter.speedUnit());
                    // Steps are distance in metres over strideLength, truncated; e.g. 1.2 km with
                    // strideLength 0.8 gives 1500. A zero strideLength makes the float quotient
                    // infinite, and the int cast turns that into Integer.MAX_VALUE.
                    gpsSportActivity.stepCount = (int) ((gpsSportActivity.distanceSport * 1000) / gpsSportActivity.strideLength);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(locationResult, "p0");
                for (Location location : locationResult.getLocations()) {
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("it   " + location + "  ");
                    AutomaticPlanningActivity automaticPlanningActivity = (AutomaticPlanningActivity) baseMarkerInterface;
                    LatLng2 converted = SegmentUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                    // Every fix overwrites the initial position, but the locator marker is added
                    // only while routeLine is still null, so it stays at the first placed point.
                    automaticPlanningActivity.setInitialPosition(new LatLng(converted.latitude, converted.longitude));
                    if (automaticPlanningActivity.routeLine == null) {
                        GoogleMap markerMap = automaticPlanningActivity.map;
                        Marker newMarker;
                        if (markerMap != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.j = true;
                            markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc);
                            markerOptions.f = 0.5f;
                            markerOptions.g = 0.5f;
                            markerOptions.position(automaticPlanningActivity.getInitialPosition());
                            newMarker = markerMap.addMarker(markerOptions);
                        } else {
                            newMarker = null;
                        }
                        automaticPlanningActivity.routeLine = newMarker;
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(locationResult, "p0");
                for (Location location : locationResult.getLocations()) {
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("it   " + location + "  ");
                    AutomaticPlanningMeasurementActivity automaticPlanningMeasurementActivity = (AutomaticPlanningMeasurementActivity) baseMarkerInterface;
                    LatLng2 converted = SegmentUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                    LatLng homePosition = new LatLng(converted.latitude, converted.longitude);
                    // homeLatLng follows every fix, but markers are placed only while endMarker is
                    // null, which normally means only on the first fix that finds a map.
                    automaticPlanningMeasurementActivity.homeLatLng = homePosition;
                    if (automaticPlanningMeasurementActivity.endMarker == null) {
                        // Home setup, the start marker and the zoom to level 15 run only while
                        // lastMarker is null. With no map yet, lastMarker stays null, and this
                        // block repeats on the next fix.
                        if (automaticPlanningMeasurementActivity.lastMarker == null) {
                            automaticPlanningMeasurementActivity.setupHome(homePosition);
                            GoogleMap startMap = automaticPlanningMeasurementActivity.map;
                            Marker startMarker;
                            if (startMap != null) {
                                MarkerOptions startOptions = new MarkerOptions();
                                startOptions.j(automaticPlanningMeasurementActivity.homeLatLng);
                                startOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                                startMarker = startMap.addMarker(startOptions);
                            } else {
                                startMarker = null;
                            }
                            automaticPlanningMeasurementActivity.lastMarker = startMarker;
                            GoogleMap cameraMap = automaticPlanningMeasurementActivity.map;
                            if (cameraMap != null) {
                                cameraMap.animateCamera(CameraUpdates.newLatLngZoom(automaticPlanningMeasurementActivity.homeLatLng, 15.0f));
                            }
                        }
                        // The locator marker is placed at the same point as the start marker and
                        // is stored as endMarker, which stops later fixes from adding more.
                        GoogleMap markerMap = automaticPlanningMeasurementActivity.map;
                        Marker newMarker;
                        if (markerMap != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.j = true;
                            markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc);
                            markerOptions.f = 0.5f;
                            markerOptions.g = 0.5f;
                            markerOptions.position(automaticPlanningMeasurementActivity.homeLatLng);
                            newMarker = markerMap.addMarker(markerOptions);
                        } else {
                            newMarker = null;
                        }
                        automaticPlanningMeasurementActivity.endMarker = newMarker;
                    }
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(locationResult, "p0");
                for (Location location : locationResult.getLocations()) {
                    String separator = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("it   " + location + "  ");
                    TrajectoryManualPlanningActivity trajectoryManualPlanningActivity = (TrajectoryManualPlanningActivity) baseMarkerInterface;
                    LatLng2 converted = SegmentUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                    LatLng centerLatLng = new LatLng(converted.latitude, converted.longitude);
                    // defaultCenter follows every fix. The zoom to level 15 and the locator marker
                    // happen only until tempMarker is set, so a null map retries both on the next
                    // fix.
                    trajectoryManualPlanningActivity.defaultCenter = centerLatLng;
                    if (trajectoryManualPlanningActivity.tempMarker == null) {
                        GoogleMap cameraMap = trajectoryManualPlanningActivity.getMap();
                        if (cameraMap != null) {
                            cameraMap.animateCamera(CameraUpdates.newLatLngZoom(trajectoryManualPlanningActivity.defaultCenter, 15.0f));
                        }
                        GoogleMap markerMap = trajectoryManualPlanningActivity.getMap();
                        Marker newMarker;
                        if (markerMap != null) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.j = true;
                            markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc);
                            markerOptions.f = 0.5f;
                            markerOptions.g = 0.5f;
                            markerOptions.position(trajectoryManualPlanningActivity.defaultCenter);
                            newMarker = markerMap.addMarker(markerOptions);
                        } else {
                            newMarker = null;
                        }
                        trajectoryManualPlanningActivity.tempMarker = newMarker;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(locationResult, "p0");
                SportMapTracker sportMapTracker = (SportMapTracker) baseMarkerInterface;
                // Fixes are saved only for a positive sportId; any other value ignores the whole
                // batch.
                if (sportMapTracker.sportId > 0) {
                    List<Location> trackerLocations = locationResult.getLocations();
                    Intrinsics.checkNotNullExpressionValue(trackerLocations, "p0.locations");
                    for (Location location : trackerLocations) {
                        sportMapTracker.lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // A gpsSignalLevel of 0 returns from the method, which drops this fix and
                        // the rest of the batch and skips the debug log.
                        if (sportMapTracker.gpsSignalLevel != 0) {
                            LatLng previousLatLng = sportMapTracker.lastLocation;
                            // The first usable fix only records the reference point and baseline
                            // time, and nothing is saved for it. Each later fix adds its distance
                            // from the previous stored point and is saved.
                            if (previousLatLng != null && sportMapTracker.gpsSignalLevel != 0) {
                                float previousDistance = sportMapTracker.totalDistance;
                                double previousLatitude = previousLatLng.latitude;
                                Intrinsics.checkNotNull(previousLatLng);
                                // Unlike index 0, there is no division by 1000 here; totalDistance
                                // grows by the raw GeoDistance result and is truncated to int when
                                // saved.
                                sportMapTracker.totalDistance = previousDistance + GeoDistance.calculateDistance(previousLatLng.longitude, previousLatitude, location.getLongitude(), location.getLatitude());
                                sportMapTracker.lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
                                sportMapTracker.startDate = new Date();
                                int distanceMeters = (int) sportMapTracker.totalDistance;
                                // The saved duration is whole seconds since the previous save,
                                // measured with new Date() rather than the fix time; e.g. saves
                                // 4500 ms apart store 4. Altitude is truncated to int.
                                RemindRepository.saveGpsData(sportMapTracker.sportId, location.getLatitude(), location.getLongitude(), (int) location.getAltitude(), distanceMeters, null, (int) ((sportMapTracker.startDate.getTime() - sportMapTracker.startTimeMillis) / 1000), sportMapTracker.startDate);
                                // The baseline moves to this save's time, so the next interval is
                                // measured from here.
                                sportMapTracker.startTimeMillis = sportMapTracker.startDate.getTime();
                            } else {
                                sportMapTracker.startTimeMillis = ErrorLogger.currentTimeMillis();
                                sportMapTracker.lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
                            }
                        } else {
                            return;
                        }
                        String separator = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logDebugObject("GPS locationCallback it   " + location + " totalDistance：" + sportMapTracker.totalDistance);
                    }
                    return;
                }
                return;
        }
    }
}
