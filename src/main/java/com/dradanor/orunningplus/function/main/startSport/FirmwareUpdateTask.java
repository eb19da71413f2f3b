/*
 * Receives batches of device locations from the HMS location service and sends each batch to one
 * of six targets, chosen by the type given at construction; the target is cast to the class that
 * branch expects. Type 0 drives a live workout screen. It moves a position marker, extends the
 * drawn route, recomputes distance, speeds, calories and steps from every stored fix, and fires
 * milestone and goal notifications. Types 1 to 4 convert each fix to GCJ-02 and store it on a
 * route-planning screen, placing a location marker the first time a map is available. Any other
 * type feeds a tracker that adds up distance and saves each fix to its sport record.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PolylineOptions;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivityHms;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivityHms;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivityHms;
import com.dradanor.orunningplus.manager.RemindRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.map.GpsMapTracker;

import app.util.AppUtils;
import core.BaseMarkerInterface;
import app.util5.SegmentUtils;
import geo.GeoDistance;
import sport.SportFormatter;
import location.LatLng2;
import app.resources.StringResources;

import java.util.Date;
import java.util.List;

public final class FirmwareUpdateTask extends LocationCallback {
    /**
     * Selects the branch in onLocationResult: 0 is GpsSportActivityHms, 1 is
     * AutomaticPlanningActivityHms, 2 is AutomaticPlanningMeasurementActivityHms, 3 is
     * AutomaticPlanningSearchFirstActivityHms, 4 is TrajectoryManualPlanningActivityHms, and any
     * other value is GpsMapTracker.
     */
    public final int type;
    /**
     * Must be an instance of the class that type selects, or the cast in that branch throws
     * ClassCastException. The branches read and write its public fields directly.
     */
    public final BaseMarkerInterface target;

    /**
     * Takes the target first and the type code second.
     */
    public FirmwareUpdateTask(BaseMarkerInterface target, int i) {
        this.type = i;
        this.target = target;
    }

    /**
     * Each branch walks the batch from getLocations in order. Whatever it writes on the target
     * lasts between calls, so markers created once are reused for later batches.
     */
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        int i = this.type;
        BaseMarkerInterface obj = this.target;

        switch (i) {

            case 0:
                List<Location> locations = locationResult.getLocations();
                GpsSportActivityHms huaweiMapActivity = (GpsSportActivityHms) obj;
                // 迭代locations数组
                for (Location it : locations) {
                    // 处理每个Location对象的信息
                    String tag = LogConfig.TAG;
                    MainEventHandler.logDebugObject("it   " + it + "  ");

                    // 获取当前速度
                    if (it.getSpeed() > 0) {
                        // 米/秒 转为 公里/小时
                        huaweiMapActivity.realtimeSpeed = it.getSpeed() * 3.6F;
                        // 格式化配速
                        huaweiMapActivity.currentPace = 3600.0F / huaweiMapActivity.realtimeSpeed;
                        // currentPace is 3600 divided by km/h, which is seconds per kilometre: 2.5
                        // m/s gives 9 km/h and 400 s. A fix with zero speed leaves the previous
                        // speed and pace on screen.
                        huaweiMapActivity.paceStr = SportFormatter.formatPace(huaweiMapActivity.currentPace);
                        // 刷新速度
                        huaweiMapActivity.getMBind().layoutSportData.tvPace.setText(huaweiMapActivity.paceStr);
                        // Data slot 4 shows pace, labelled with the speed unit from
                        // SportFormatter.
                        huaweiMapActivity.setItemValue(4, huaweiMapActivity.paceStr, SportFormatter.speedUnit());
                    }

                    // Convert WGS84 to GCJ-02
                    LatLng2 gcj02Location =
                            SegmentUtils.wgs84ToGcj02(it.getLatitude(), it.getLongitude());
                    // The marker and route use this GCJ-02 position, while gpsPoints below keeps
                    // the raw Location objects for the distance sums.
                    huaweiMapActivity.latLng = new LatLng(gcj02Location.latitude, gcj02Location.longitude);
                    // The marker is created on the first fix that arrives while hmsMap is set.
                    // Until then it stays null and the animation step is skipped.
                    if (huaweiMapActivity.marker == null) {
                        HuaweiMap map = huaweiMapActivity.hmsMap;
                        huaweiMapActivity.marker = map != null
                                ? map.addMarker(new MarkerOptions().flat(true)
                                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc))
                                .anchor(0.5F, 0.5F).position(huaweiMapActivity.latLng)) : null;
                    }

                    Marker marker = huaweiMapActivity.marker;
                    if (marker != null) {
                        // 从标记当前位置和角度平滑移动到新位置和方向
                        LatLng targetLatLng = huaweiMapActivity.latLng;
                        float bearing = it.getBearing();
                        // new Handler() binds to the calling thread's Looper, so this callback has
                        // to run on a thread that has one.
                        Handler handler = new Handler();
                        long startTime = SystemClock.uptimeMillis();
                        // Reads the marker's current position and rotation before posting, so the
                        // runnable gets start values to move from toward targetLatLng and bearing.
                        LatLng startPosition = marker.getPosition();
                        float startRotation = marker.getRotation();
                        LinearInterpolator interpolator = new LinearInterpolator();
                        handler.post(new MarkerAnimationRunnable(startTime, interpolator, targetLatLng, startPosition,
                                bearing, startRotation, marker, handler, 1));
                    }

                    // points gains one converted position per fix and holds the whole workout
                    // route.
                    huaweiMapActivity.points.add(huaweiMapActivity.latLng);
                    HuaweiMap map = huaweiMapActivity.hmsMap;
                    if (map != null) {
                        // Each polyline is built from the whole points list, not just the newest
                        // segment, with width 10 and the toolbar tab colour.
                        PolylineOptions polylineOptions = (new PolylineOptions()).addAll(huaweiMapActivity.points).width(10.0f);
                        int lineColor = ColorRes.toolbarTabSelected;
                        map.addPolyline(polylineOptions.color(ContextCompat.getColor(AppContextHolder.getAppContext(), lineColor)));
                    }
                }
                // Raw fixes are appended after the loop, so the recount below already includes
                // this batch.
                huaweiMapActivity.gpsPoints.addAll(locations);

                // 用全部定位点重新统计距离和速度
                locations = huaweiMapActivity.gpsPoints;
                // Kotlin's first throws NoSuchElementException on an empty list, so gpsPoints must
                // be non-empty here. It is empty if the first batch brings no locations.
                Location lastLocation = (Location) kotlin.collections.CollectionsKt.first(locations);
                // Distance and speed sum are rebuilt from all stored fixes on every batch.
                // maxSpeed is not reset, so it keeps the highest sample seen across the workout.
                huaweiMapActivity.speedSum = 0.0f;
                huaweiMapActivity.totalDistance = 0.0f;
                int locationSize = locations.size();
                int pos = 0;
                while (pos < locationSize) {
                    Location newLocation = locations.get(pos);
                    // Index 0 has no previous fix, and lastLocation is that same fix, so only the
                    // else branch runs for it.
                    if (pos != 0) {
                        if (huaweiMapActivity.speedTemp > 0) {
                            huaweiMapActivity.speedTemp = 0.0F;
                        }
                        // 单次距离(米)转为公里累加
                        float distance = GeoDistance.calculateDistance(lastLocation.getLongitude(), lastLocation.getLatitude(), newLocation.getLongitude(), newLocation.getLatitude());
                        // totalDistance is kept in kilometres: a 12 m step adds 0.012.
                        huaweiMapActivity.totalDistance += (distance / 1000);

                        // Fixes reached while the running distance is still zero, such as repeated
                        // start positions, add no speed sample.
                        if (huaweiMapActivity.totalDistance > 0) {
                            float speed;
                            try {
                                // The running average speed is formatted with the "0.00" pattern
                                // and parsed back, which rounds it to two decimals.
                                String formatedSpeed = ZenmefenUtils.formatFloatValue((huaweiMapActivity.totalDistance / (huaweiMapActivity.elapsedTime / 3600)), "0.00");
                                speed = Float.parseFloat(formatedSpeed);
                            } catch (Exception exception) {
                                String tag = LogConfig.TAG;
                                MainEventHandler.logErrorObject("数据异常 " + exception + " ");
                                speed = 0.0F;
                            }

                            String tag = LogConfig.TAG;
                            MainEventHandler.logDebugObject("totalDistance " + huaweiMapActivity.totalDistance + " answerTime  " + huaweiMapActivity.elapsedTime + " speed   " + speed);

                            // speedSum gains one sample per fix after the first once distance is
                            // positive. Each sample is the running average at that fix.
                            huaweiMapActivity.speedSum += speed;
                            if (huaweiMapActivity.maxSpeed < speed) {
                                huaweiMapActivity.maxSpeed = speed;
                            }

                        }

                        // Calories are recomputed from total metres at every fix after the first.
                        // With only one stored fix, the calorie displays are left untouched.
                        huaweiMapActivity.totalCalories = (ZenmefenUtils.calculateCalories(huaweiMapActivity.totalDistance * 1000));
                        // The same value, rounded to a whole number, goes to both layouts and to
                        // data slot 8.
                        huaweiMapActivity.getMBind().layoutSportInfo.tvCalories.setText(ZenmefenUtils.formatFloatValue(huaweiMapActivity.totalCalories, "0"));
                        huaweiMapActivity.getMBind().layoutSportData.tvCalories.setText(ZenmefenUtils.formatFloatValue(huaweiMapActivity.totalCalories, "0"));
                        String caloriesStr = ZenmefenUtils.formatFloatValue(huaweiMapActivity.totalCalories, "0");
                        huaweiMapActivity.setItemValue(8, caloriesStr, huaweiMapActivity.getString(StringResources.caloriesunit));
                    } else {
                        huaweiMapActivity.speedTemp = 0.0F;
                    }
                    pos++;
                    // lastLocation moves forward after each index, so the next step is measured
                    // from the previous stored fix.
                    lastLocation = newLocation;
                }


                // Milestones are spaced at half of repeatVoiceDistance and compared with
                // totalDistance in kilometres. For example, a repeatVoiceDistance of 2 gives a
                // spacing of 1.0.
                float segmentDistance = ((float) huaweiMapActivity.repeatVoiceDistance / 2.0F);
                int newSegmentIndex = (int) AppUtils.divideToInteger(huaweiMapActivity.totalDistance, segmentDistance);
                // notifyMilestone with true fires when the quotient from divideToInteger differs
                // from the stored index. The new index is stored first, so each change fires once.
                if (newSegmentIndex != huaweiMapActivity.lastSegmentIndex) {
                    huaweiMapActivity.lastSegmentIndex = newSegmentIndex;
                    GpsSportActivityHms.notifyMilestone(huaweiMapActivity, true);
                }

                // 目标距离任务完成提醒
                if (!huaweiMapActivity.distanceGoalReached && (huaweiMapActivity.voiceDistance - huaweiMapActivity.totalDistance) <= 0) {
                    // The flag makes the distance-goal notification fire only once, as soon as
                    // totalDistance reaches or passes voiceDistance.
                    huaweiMapActivity.distanceGoalReached = true;
                    GpsSportActivityHms.notifyMilestone(huaweiMapActivity, false);
                }

                // 目标热量任务完成提醒
                if (!huaweiMapActivity.calorieGoalReached && (huaweiMapActivity.voicecalories - huaweiMapActivity.totalCalories) <= 0) {
                    // The calorie goal follows the same one-shot rule, checked against
                    // voicecalories.
                    huaweiMapActivity.calorieGoalReached = true;
                    GpsSportActivityHms.notifyMilestone(huaweiMapActivity, false);
                }

                // avgSpeed divides by every stored fix, including the first and those with no
                // sample: samples 10 and 12 over 3 fixes give 22 / 3 ≈ 7.33. If the sum is not
                // positive, the previous avgSpeed stays.
                if (huaweiMapActivity.speedSum > 0) {
                    // 速度总和/定位点数 = 平均速度
                    huaweiMapActivity.avgSpeed = huaweiMapActivity.speedSum / locations.size();
                }

                // 字符串距离
                huaweiMapActivity.distanceStr = SportFormatter.formatDistance(huaweiMapActivity.totalDistance);

                // 获取单位
                String speedUnit = SportFormatter.speedUnit();
                String distanceUnit = SportFormatter.getDistanceUnitLabel();

                // 1. 显示总距离
                huaweiMapActivity.setItemValue(1, huaweiMapActivity.distanceStr, distanceUnit);

                // 2. 当前速度
                huaweiMapActivity.setItemValue(5, SportFormatter.formatSpeedValue(huaweiMapActivity.realtimeSpeed), speedUnit);
                // 3. 平均速度
                huaweiMapActivity.setItemValue(6, SportFormatter.formatSpeedValue(huaweiMapActivity.avgSpeed), speedUnit);
                // 4. 最高速度
                huaweiMapActivity.setItemValue(7, SportFormatter.formatSpeedValue(huaweiMapActivity.maxSpeed), speedUnit);

                // 步数 = 总距离(米) / 步长
                huaweiMapActivity.stepCount = (int) ((huaweiMapActivity.totalDistance * 1000) / huaweiMapActivity.myStride);

                return;
            case 1:
                // Each fix overwrites defaultLocation, so after the loop it holds the last fix of
                // the batch.
                List<Location> planningLocations = locationResult.getLocations();

                for (Location planningLocation : planningLocations) {
                    // 处理每个Location对象的信息
                    String tag = LogConfig.TAG;
                    MainEventHandler.logDebugObject("it   " + planningLocation + "  ");
                    // Convert WGS84 to GCJ-02
                    LatLng2 gcj02Location =
                            SegmentUtils.wgs84ToGcj02(planningLocation.getLatitude(), planningLocation.getLongitude());

                    ((AutomaticPlanningActivityHms) obj).defaultLocation = new LatLng(gcj02Location.latitude, gcj02Location.longitude);
                    // The end marker is created only once and placed at userLatLng, not at the
                    // defaultLocation just set. userLatLng is not written anywhere in this
                    // callback.
                    if (((AutomaticPlanningActivityHms) obj).endMarker == null) {
                        HuaweiMap map = ((AutomaticPlanningActivityHms) obj).map;
                        ((AutomaticPlanningActivityHms) obj).endMarker = map != null
                                ? map.addMarker(new MarkerOptions().flat(true)
                                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc))
                                .anchor(0.5F, 0.5F).position(((AutomaticPlanningActivityHms) obj).userLatLng)) : null;
                    }
                }
                return;
            case 2:
                List<Location> locations2 = locationResult.getLocations();

                for (Location measurementLocation : locations2) {
                    // 处理每个Location对象的信息
                    String tag = LogConfig.TAG;
                    MainEventHandler.logDebugObject("it   " + measurementLocation + "  ");
                    LatLng2 gcj02Location = SegmentUtils.wgs84ToGcj02(measurementLocation.getLatitude(), measurementLocation.getLongitude());

                    ((AutomaticPlanningMeasurementActivityHms) obj).defaultLatLng = new LatLng(gcj02Location.latitude, gcj02Location.longitude);
                    // This block runs until endMarker exists. While huaweiMap is null both markers
                    // stay null, so addStartPoint is called again on every fix.
                    if (((AutomaticPlanningMeasurementActivityHms) obj).endMarker == null) {
                        //endMarker 为空
                        if (((AutomaticPlanningMeasurementActivityHms) obj).lastMarker == null) {
                            //lastMarker 为空   开始点
                            ((AutomaticPlanningMeasurementActivityHms) obj).addStartPoint(((AutomaticPlanningMeasurementActivityHms) obj).defaultLatLng);
                            // On the first usable fix the position becomes the route start. It is
                            // recorded with addStartPoint, given the starting icon, and the camera
                            // zooms to it at level 15.
                            Marker startMarker;
                            HuaweiMap map = ((AutomaticPlanningMeasurementActivityHms) obj).huaweiMap;
                            if (map != null) {
                                startMarker = TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, (new MarkerOptions()).position(((AutomaticPlanningMeasurementActivityHms) obj).defaultLatLng), map);
                            } else {
                                startMarker = null;
                            }

                            ((AutomaticPlanningMeasurementActivityHms) obj).lastMarker = startMarker;

                            HuaweiMap cameraMap = ((AutomaticPlanningMeasurementActivityHms) obj).huaweiMap;
                            if (cameraMap != null) {
                                cameraMap.moveCamera(CameraUpdateFactory.newLatLngZoom(((AutomaticPlanningMeasurementActivityHms) obj).defaultLatLng, 15.0F));
                            }
                        }

                        // The end marker then starts at the same position as the start marker.
                        HuaweiMap map = ((AutomaticPlanningMeasurementActivityHms) obj).huaweiMap;
                        ((AutomaticPlanningMeasurementActivityHms) obj).endMarker = map != null
                                ? map.addMarker(new MarkerOptions().flat(true)
                                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc))
                                .anchor(0.5F, 0.5F).position(((AutomaticPlanningMeasurementActivityHms) obj).defaultLatLng)) : null;
                    }
                }
                return;
            case 3:
                List<Location> searchLocations = locationResult.getLocations();
                for (Location searchLocation : searchLocations) {
                    // 处理每个Location对象的信息
                    String tag = LogConfig.TAG;
                    MainEventHandler.logDebugObject("it   " + searchLocation + "  ");
                    // Convert WGS84 to GCJ-02
                    LatLng2 gcj02Location =
                            SegmentUtils.wgs84ToGcj02(searchLocation.getLatitude(), searchLocation.getLongitude());

                    ((AutomaticPlanningSearchFirstActivityHms) obj).userLatLng = new LatLng(gcj02Location.latitude, gcj02Location.longitude);

                    // pointMarker is created once, at the user's converted position. After every
                    // fix, currentLatLng is set to match userLatLng.
                    if (((AutomaticPlanningSearchFirstActivityHms) obj).pointMarker == null) {
                        HuaweiMap map = ((AutomaticPlanningSearchFirstActivityHms) obj).huaweiMap;
                        ((AutomaticPlanningSearchFirstActivityHms) obj).pointMarker = map != null
                                ? map.addMarker((new MarkerOptions()).flat(true)
                                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc))
                                .anchor(0.5F, 0.5F).position(((AutomaticPlanningSearchFirstActivityHms) obj).userLatLng)) : null;
                    }

                    ((AutomaticPlanningSearchFirstActivityHms) obj).currentLatLng = ((AutomaticPlanningSearchFirstActivityHms) obj).userLatLng;
                }
                return;
            case 4:
                List<Location> manualLocations = locationResult.getLocations();
                for (Location manualLocation : manualLocations) {
                    // 处理每个Location对象的信息
                    String tag = LogConfig.TAG;
                    MainEventHandler.logDebugObject("it   " + manualLocation + "  ");

                    // Convert WGS84 to GCJ-02
                    LatLng2 gcj02Location =
                            SegmentUtils.wgs84ToGcj02(manualLocation.getLatitude(), manualLocation.getLongitude());

                    ((TrajectoryManualPlanningActivityHms) obj).defaultCenter = new LatLng(gcj02Location.latitude, gcj02Location.longitude);
                    // Centring the camera at zoom 15 and creating the marker happen together, only
                    // while endMarker is null. Once a marker exists, later fixes update
                    // defaultCenter without moving the view.
                    if (((TrajectoryManualPlanningActivityHms) obj).endMarker == null) {
                        if (((TrajectoryManualPlanningActivityHms) obj).map != null) {
                            ((TrajectoryManualPlanningActivityHms) obj).map.moveCamera(CameraUpdateFactory.newLatLngZoom(((TrajectoryManualPlanningActivityHms) obj).defaultCenter, 15.0F));
                        }

                        HuaweiMap map = ((TrajectoryManualPlanningActivityHms) obj).map;
                        ((TrajectoryManualPlanningActivityHms) obj).endMarker = map != null
                                ? map.addMarker((new MarkerOptions()).flat(true)
                                .icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_locate_cyc))
                                .anchor(0.5F, 0.5F).position(((TrajectoryManualPlanningActivityHms) obj).defaultCenter)) : null;
                    }

                }

                return;
            default:
                // Unlike the other branches, this one keeps positions in the raw coordinates from
                // Location, with no GCJ-02 conversion.
                GpsMapTracker tracker = (GpsMapTracker) obj;
                // Fixes are ignored until a sport record id is set.
                if (tracker.sportId > 0) {
                    List<Location> p0Locations = locationResult.getLocations();
                    for (Location location : p0Locations) {
                        // currentPoint is updated before the signal check, so it follows the
                        // device even when nothing is recorded.
                        tracker.currentPoint = new LatLng(location.getLatitude(), location.getLongitude());
                        // 无 GPS 信号时不记录
                        if (tracker.gpsSignalLevel == 0) {
                            // This returns from the whole method, so the rest of the fixes in the
                            // batch are dropped as well.
                            return;
                        }
                        // 首次进来无上次gps点位
                        LatLng lastPoint = tracker.lastPoint;
                        if (lastPoint == null) {
                            // The first recorded fix only sets the starting point and time;
                            // nothing is saved for it.
                            tracker.startTime = System.currentTimeMillis();
                            tracker.lastPoint = new LatLng(location.getLatitude(), location.getLongitude());
                        } else {
                            float previousDistance = tracker.distance;
                            double lat1 = lastPoint.latitude;
                            double lng1 = lastPoint.longitude;
                            double lat2 = location.getLatitude();
                            double lng2 = location.getLongitude();
                            // distance is the running total for the whole sport, extended each
                            // time from the previous recorded point.
                            tracker.distance = previousDistance + GeoDistance.calculateDistance(lng1, lat1, lng2, lat2);
                            tracker.lastPoint = new LatLng(location.getLatitude(), location.getLongitude());
                            Date date = tracker.startDate = new Date();
                            // The saved duration is the seconds since the previous save, not since
                            // the start: a startTime of 10,000 ms and a current time of 15,500 ms
                            // give 5, because integer division drops the remainder. Distance and
                            // altitude are cast to int, and the null argument is passed through
                            // unchanged.
                            RemindRepository.saveGpsData(tracker.sportId, location.getLatitude(), location.getLongitude(), (int) location.getAltitude(), (int) tracker.distance, null, (int) ((tracker.startDate.getTime() - tracker.startTime) / 1000), date);
                            // Moving startTime forward makes the next saved duration cover only
                            // the next interval.
                            tracker.startTime = tracker.startDate.getTime();
                        }
                        String tag = LogConfig.TAG;
                        MainEventHandler.logDebugObject("GPS locationCallback it   " + location + " totalDistance：" + tracker.distance);

                    }
                    return;
                }

                return;
        }
    }

}
