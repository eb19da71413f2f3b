/*
 * Handles taps on a map route-planning screen in TrajectoryManualPlanningActivityHms, one integer
 * action code per instance, and onClick switches on that code. The listener keeps no state of its
 * own: each branch reads and changes fields of the activity, chiefly the parallel lists pointList,
 * pointOpenlist, showLinelist and markerList, the pointStack, the polyline lists and markerIcons,
 * which holds undone points. Action 10 appends a point at the camera target and may request a
 * route between the last two points. Action 8 removes the last point and records it in
 * markerIcons, and action 9 restores from there, so 9 does nothing until 8 has run. Other actions
 * switch panels, recenter the camera, open a map-type popup whose icons get listeners with actions
 * 13 and 14, or pass the route to the add-point or save screens.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.a5_2;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;
import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import bus.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import app.trajectory.WeightPopupDismissListener;
import app.ui.click.BleServiceConfig;
import com.dradanor.orunningplus.utils.map.GpsMapTracker;
import app.event.MessageEvent;
import kotlin.Pair;
import app.util4.EmptyPlanningBean;
import app.resources.StringResources;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Each instance is fixed to one action code; onClick dispatches on it, and any code outside 0 to
 * 13 falls to the default branch, which is how action 14 from the map-type popup is handled.
 */
public final class TrajectoryClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; because it is final, a control that needs another behavior
     * gets a new instance, as case 6 does for the popup icons.
     */
    public final int action;
    /**
     * Screen whose fields and getters every branch reads and changes; the listener holds no other
     * state.
     */
    public final TrajectoryManualPlanningActivityHms activity;

    public TrajectoryClickListener(TrajectoryManualPlanningActivityHms activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs on the main thread, as every View click callback does, and so does the delayed task
     * posted in action 10.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 only finishes the activity; no list or map state is touched here.
            case 0: {
                activity.finish();
                return;
            }
            // Action 1 shows the bottom measurement card and hides view l and the trajectory card,
            // reversing the panel switch of action 11; the temporary marker that action 11 adds is
            // removed so it does not stay on the map.
            case 1: {
                activity.getMBind().cvLanlngAutomaticPlanningMeasurementBottom.setVisibility(View.VISIBLE);
                activity.getMBind().l.setVisibility(View.GONE);
                activity.getMBind().cvLanlngTrajectory.setVisibility(View.GONE);
                Marker tempMarker = activity.tempMarker;
                if (tempMarker != null) {
                    tempMarker.remove();
                }
                return;
            }
            // Action 2 opens the add-point screen for the pending point, passing its distance
            // along the current marker path.
            case 2: {
                // Both the pending point and the marker positions are needed to measure that
                // distance; if either is null the user only sees the no-route toast.
                if (activity.pendingPoint == null || activity.getMarkerPositions() == null) {
                    Context appContext = AppContextHolder.getAppContext();
                    Context resourceContext = AppContextHolder.getAppContext();
                    String string = resourceContext.getResources().getString(StringResources.rp_no_route_tip);
                    Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The tracker's result is scaled by 1000 and later truncated by the int cast, so a
                // result of 1.2345 is sent as 1234.
                double trackDistance = GpsMapTracker.trackDistance(activity.getMarkerPositions(), activity.pendingPoint) * 1000;
                MainEventHandler.logDebugObject("输出markerPositions=" + trackDistance + " markerPositions" + activity.getMarkerPositions() + " \n " + activity.pendingPoint);
                Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                intent.putExtra("mLabelPointHms", activity.pendingPoint);
                intent.putExtra("distanceToStart", (int) trackDistance);
                activity.startActivity(intent);
                return;
            }
            // Action 3 moves the camera to defaultCenter at zoom 15 with moveCamera, which jumps
            // without animation; with no map it does nothing.
            case 3: {
                HuaweiMap huaweiMap = activity.getMap();
                if (huaweiMap != null) {
                    huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.defaultCenter, 15.0f));
                    return;
                }
                return;
            }
            case 4: {
                // Action 4 sets isFirstLoad, which sends action 10 down its point-by-point routing
                // path, and swaps the backgrounds of h and i to show which mode is selected.
                activity.isFirstLoad = true;
                Drawable curveDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableIds.icon_quxian_p);
                activity.getMBind().h.setBackground(curveDrawable);
                Drawable straightDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableIds.icon_zhixian_n);
                activity.getMBind().i.setBackground(straightDrawable);
                return;
            }
            case 5: {
                // Action 5 clears isFirstLoad, so action 10 takes its drawing path at the end of
                // that case, and restores the other pair of icons on h and i.
                activity.isFirstLoad = false;
                Drawable curveDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableIds.icon_quxian);
                activity.getMBind().h.setBackground(curveDrawable);
                Drawable straightDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableIds.icon_zhixian);
                activity.getMBind().i.setBackground(straightDrawable);
                return;
            }
            // Action 6 inflates a fresh popup layout on every tap but reuses the single infoPopup
            // window held by the activity.
            case 6: {
                View popupView = LayoutInflater.from(activity).inflate(LayoutIds.pop_trajectory_planning, null);
                // The two icons are stored on the activity, replacing any from an earlier tap, and
                // get listeners for actions 13 and 14 below.
                activity.leftIcon = popupView.findViewById(ViewIds.iv_row_trajectory_planning);
                activity.rightIcon = popupView.findViewById(ViewIds.iv_trajectory_planning);
                ThemeTextView standardMapText = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_map_standard);
                ThemeTextView satelliteMapText = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_satellite_map);
                View backgroundView = popupView.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                LinearLayout linearLayout = (LinearLayout) backgroundView;
                DataColorModel themeColor = activity.getThemeColor();
                // Theme colors are applied only when a theme exists and has a global text color;
                // otherwise the inflated layout keeps its own colors and background.
                if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                    // For one hard-coded package name both labels take the nav text color, and
                    // every other package takes the global text color. In both cases a null or
                    // empty value falls back to white, and a non-empty string goes to
                    // Color.parseColor, which throws IllegalArgumentException for a string it
                    // cannot parse.
                    if (Intrinsics.areEqual(activity.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel standardThemeColor = activity.getThemeColor();
                        String standardTextColor;
                        if (standardThemeColor != null) {
                            standardTextColor = standardThemeColor.getNavTextColor();
                        } else {
                            standardTextColor = null;
                        }
                        if (Intrinsics.areEqual(standardTextColor, "") || TextUtils.isEmpty(standardTextColor)) {
                            standardMapText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        } else {
                            standardMapText.setTextColor(Color.parseColor(standardTextColor));
                        }
                        DataColorModel satelliteThemeColor = activity.getThemeColor();
                        String satelliteTextColor;
                        if (satelliteThemeColor != null) {
                            satelliteTextColor = satelliteThemeColor.getNavTextColor();
                        } else {
                            satelliteTextColor = null;
                        }
                        if (Intrinsics.areEqual(satelliteTextColor, "") || TextUtils.isEmpty(satelliteTextColor)) {
                            satelliteMapText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        } else {
                            satelliteMapText.setTextColor(Color.parseColor(satelliteTextColor));
                        }
                    } else {
                        DataColorModel standardThemeColor = activity.getThemeColor();
                        String standardTextColor;
                        if (standardThemeColor != null) {
                            standardTextColor = standardThemeColor.getGlobalTextColor();
                        } else {
                            standardTextColor = null;
                        }
                        if (Intrinsics.areEqual(standardTextColor, "") || TextUtils.isEmpty(standardTextColor)) {
                            standardMapText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        } else {
                            standardMapText.setTextColor(Color.parseColor(standardTextColor));
                        }
                        DataColorModel satelliteThemeColor = activity.getThemeColor();
                        String satelliteTextColor;
                        if (satelliteThemeColor != null) {
                            satelliteTextColor = satelliteThemeColor.getGlobalTextColor();
                        } else {
                            satelliteTextColor = null;
                        }
                        if (Intrinsics.areEqual(satelliteTextColor, "") || TextUtils.isEmpty(satelliteTextColor)) {
                            satelliteMapText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        } else {
                            satelliteMapText.setTextColor(Color.parseColor(satelliteTextColor));
                        }
                    }
                    // The background follows the same rule: a missing or empty home cell color
                    // gives white.
                    DataColorModel backgroundThemeColor = activity.getThemeColor();
                    String backgroundColor = null;
                    if (backgroundThemeColor != null) {
                        backgroundColor = backgroundThemeColor.getHomeCellBackColor();
                    }
                    if (Intrinsics.areEqual(backgroundColor, "") || TextUtils.isEmpty(backgroundColor)) {
                        linearLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    } else {
                        linearLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                    }
                }
                View leftIcon = activity.leftIcon;
                if (leftIcon != null) {
                    leftIcon.setOnClickListener(new TrajectoryClickListener(activity, 13));
                }
                View rightIcon = activity.rightIcon;
                if (rightIcon != null) {
                    rightIcon.setOnClickListener(new TrajectoryClickListener(activity, 14));
                }
                // Every setting is applied again on each tap because the same PopupWindow instance
                // is reused.
                PopupWindow infoPopup = activity.infoPopup;
                infoPopup.setContentView(popupView);
                infoPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                infoPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                infoPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside touch and focus let a tap elsewhere or the back key close the popup;
                // with clipping off the window may extend past the screen bounds.
                infoPopup.setOutsideTouchable(true);
                infoPopup.setFocusable(true);
                infoPopup.setClippingEnabled(false);
                // The Y offset goes from 1.0 to 0.0 of the parent height, so the content slides up
                // from below into place over 200 ms, speeding up as it moves.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200);
                // Showing, animating and dimming happen only when the popup is not already up, so
                // a repeated tap neither shows it twice nor restarts the slide.
                if (!infoPopup.isShowing()) {
                    // The popup is anchored to the bottom edge of the map container.
                    infoPopup.showAtLocation((View) activity.findViewById(ViewIds.map_container_trajectory), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    popupView.startAnimation(translateAnimation);
                    // The activity window's alpha is lowered to 0.5 to dim the screen behind the
                    // popup; nothing in this branch raises it again.
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.alpha = 0.5f;
                    activity.getWindow().setAttributes(attributes);
                }
                // The dismiss listener is attached on every tap, even when the popup was already
                // showing, replacing any earlier one.
                infoPopup.setOnDismissListener(new WeightPopupDismissListener(activity, 10));
                return;
            }
            // Action 7 packs the route into a GpsAutomaticPlanningBean and opens the save screen.
            case 7: {
                MainEventHandler.logDebugObject("输出markerPositions=" + activity.getMarkerPositions() + " mLabelPointsPath=" + activity.pointPaths);
                ArrayList markerPositions = activity.getMarkerPositions();
                if (markerPositions == null) {
                    Context appContext = AppContextHolder.getAppContext();
                    Context resourceContext = AppContextHolder.getAppContext();
                    String string = resourceContext.getResources().getString(StringResources.rp_no_route_tip);
                    Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null list and an empty list end in the same no-route toast; only one or more
                // marker positions reach the save path.
                Integer pointCount = Integer.valueOf(markerPositions.size());
                if (pointCount.intValue() > 0) {
                    // The total distance is truncated to an int, so 1234.9 becomes 1234.
                    int totalDistance = (int) activity.getTotalDistance();
                    String unitLabel = activity.unitLabel;
                    RealmList addedPoints = GpsMapTracker.latLngListToRealmList(activity.addedPointPositions);
                    RealmList pointPaths = activity.pointPaths;
                    RealmList pointOpenStates = activity.pointOpenStates;
                    RealmList pointClosingTimes = activity.pointClosingTimes;
                    RealmList markerPoints = GpsMapTracker.latLngListToRealmList(activity.getMarkerPositions());
                    // Arguments are positional: the unit label and distance, the marker and added
                    // points converted to RealmLists, then the names, ranges, paths, closing times
                    // and open states taken from the activity; the leading zeros, nulls and falses
                    // fill the remaining slots.
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean = new GpsAutomaticPlanningBean(0, null, null, 0, null, false, false, unitLabel, totalDistance, null, null, markerPoints, addedPoints, activity.pointNames, activity.pointRanges, pointPaths, pointClosingTimes, pointOpenStates);
                    // The bean goes through a static field rather than the intent, so it must be
                    // set before startTo launches the save screen.
                    EmptyPlanningBean.planningBean = gpsAutomaticPlanningBean;
                    activity.startTo(AutomaticPlanningSaveTrackActivity.class);
                    // A message with key end_type_gps_saved_sport_type and value 0 is posted to
                    // the event bus after the save screen is started.
                    EventDispatcher.getDefault().post(new MessageEvent("end_type_gps_saved_sport_type", Integer.valueOf(0)));
                    return;
                }
                Context appContext = AppContextHolder.getAppContext();
                Context resourceContext = AppContextHolder.getAppContext();
                String string = resourceContext.getResources().getString(StringResources.rp_no_route_tip);
                Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show();
                return;
            }
            // Action 8 removes the most recently added point.
            case 8: {
                ArrayList pointList = activity.pointList;
                // With no points nothing happens, so markerIcons never gets an entry for a removal
                // that removed nothing.
                if (!pointList.isEmpty()) {
                    HuaweiMap huaweiMap = activity.getMap();
                    if (huaweiMap != null) {
                        huaweiMap.clear();
                    }
                    // The last entry is taken off each parallel list; pointOpenlist and
                    // showLinelist are checked for emptiness on their own. For pointList [A, B, C]
                    // this removes C along with its flags and marker.
                    LatLng removedPoint = activity.pointList.remove(activity.pointList.size() - 1);
                    if (!activity.pointOpenlist.isEmpty()) {
                        activity.pointOpenlist.remove(activity.pointOpenlist.size() - 1);
                    }
                    if (!activity.showLinelist.isEmpty()) {
                        activity.showLinelist.remove(activity.showLinelist.size() - 1);
                    }
                    // removedMarker stays null when markerList is empty, and action 9 later skips
                    // a pair holding null.
                    Marker removedMarker = null;
                    if (activity.markerList.size() >= 1) {
                        removedMarker = activity.markerList.remove(activity.markerList.size() - 1);
                        removedMarker.remove();
                    }
                    Stack pointStack = activity.pointStack;
                    if (!pointStack.empty()) {
                        pointStack.pop();
                    }
                    // The map is cleared again after the marker removal, leaving only what the
                    // steps below redraw.
                    HuaweiMap clearedMap = activity.getMap();
                    if (clearedMap != null) {
                        clearedMap.clear();
                    }
                    // A start marker is drawn at the camera target whenever points remain or more
                    // than one polyline exists, since the clear above also removed the earlier
                    // one.
                    if (activity.currentPolylineList.size() > 1 || activity.pointList.size() >= 1) {
                        try {
                            // Only the newest polyline is dropped; an exception while removing it
                            // is printed and the removal continues.
                            if (activity.currentPolylineList.size() >= 1) {
                                ArrayList polylines = activity.currentPolylineList;
                                Polyline polyline = (Polyline) polylines.remove(polylines.size() - 1);
                                if (polyline != null) {
                                    polyline.remove();
                                }
                                MainEventHandler.logDebugObject("输出currentPolylineList=" + activity.currentPolylineList.size());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Marker startMarker = null;
                        HuaweiMap markerMap = activity.getMap();
                        if (markerMap != null) {
                            MarkerOptions position = new MarkerOptions().position(activity.getCameraTarget());
                            startMarker = TodayHelper.addHuaweiMarker(DrawableIds.icon_starting, position.draggable(true), markerMap);
                        }
                        // startMarker ends up null when there is no map.
                        activity.startMarker = startMarker;
                    }
                    // Marker positions are emptied before refreshRoute and rebuildRoute run, in
                    // the same order that action 9 uses.
                    ArrayList markerPositions = activity.getMarkerPositions();
                    markerPositions.clear();
                    activity.refreshRoute();
                    activity.rebuildRoute();
                    // The removed point and marker are stored as a pair on markerIcons, which
                    // action 9 takes from the end, so removals are restored in reverse: removing C
                    // then B restores B first.
                    activity.markerIcons.add(new Pair(removedPoint, removedMarker));
                    return;
                }
                return;
            }
            // Action 9 restores the point most recently removed by action 8.
            case 9: {
                ArrayList markerIcons = activity.markerIcons;
                if (!markerIcons.isEmpty()) {
                    Pair latLngMarkerPair = (Pair) markerIcons.remove(markerIcons.size() - 1);
                    LatLng restoredPoint = (LatLng) latLngMarkerPair.component1();
                    Marker restoredMarker = (Marker) latLngMarkerPair.component2();
                    // A pair with a null point or marker is dropped without restoring anything,
                    // although the route is still rebuilt below.
                    if (!(restoredPoint == null || restoredMarker == null)) {
                        activity.pointList.add(restoredPoint);
                        activity.markerList.add(restoredMarker);
                        // The restored entry gets open state false and line flag true, the
                        // opposite of the true and false that action 10 stores for a new point.
                        activity.pointOpenlist.add(false);
                        activity.showLinelist.add(true);
                        Marker startMarker = null;
                        HuaweiMap huaweiMap = activity.getMap();
                        if (huaweiMap != null) {
                            MarkerOptions position = new MarkerOptions().position(restoredPoint);
                            startMarker = TodayHelper.addHuaweiMarker(DrawableIds.icon_starting, position.draggable(true), huaweiMap);
                        }
                        activity.startMarker = startMarker;
                        // A polyline is added back only when currentLinelist holds more lines than
                        // currentPolylineList, and it takes the next index: with 3 stored lines
                        // and 2 current ones, index 2 is added back.
                        if (activity.currentLinelist.size() > 0 && activity.currentLinelist.size() > activity.currentPolylineList.size()) {
                            Polyline restoredPolyline = (Polyline) activity.currentLinelist.get(activity.currentPolylineList.size());
                            activity.currentPolylineList.add(restoredPolyline);
                        }
                    }
                    ArrayList markerPositions = activity.getMarkerPositions();
                    markerPositions.clear();
                    activity.refreshRoute();
                    activity.rebuildRoute();
                    return;
                }
                return;
            }
            // Action 10 adds a point at the camera target; isFirstLoad picks between the
            // point-by-point routing path here and the drawing path at the end of this case.
            case 10: {
                if (activity.isFirstLoad) {
                    // With distanceUnitMode 2 no point is added and only a toast with the loading
                    // text appears.
                    if (activity.distanceUnitMode != 2) {
                        LatLng currentLatLng = activity.getCameraTarget();
                        // lastPoint is null before the first point, which takes the else branch
                        // below and adds the point without any route request.
                        if (activity.lastPoint != null) {
                            boolean sameLatitude = activity.lastPoint.latitude == activity.getCameraTarget().latitude;
                            // bitmapCache is the loading dialog used below; it is read before the
                            // position check because the code after that check always uses it.
                            BleServiceConfig bitmapCache = activity.bitmapCache;
                            // A new point is only added when either coordinate differs from the last one
                            {
                                LatLng lastPoint = activity.lastPoint;
                                // The coordinates are compared exactly as doubles, so any change
                                // in the camera target, however small, counts as a new point.
                                if (!sameLatitude || !(lastPoint.longitude == activity.getCameraTarget().longitude)) {
                                    activity.pointList.add(currentLatLng);
                                    activity.pointStack.push(currentLatLng);
                                    activity.pointOpenlist.add(true);
                                    activity.showLinelist.add(false);
                                    // Unlike the markers drawn by actions 8 and 9, this one is not
                                    // draggable, and markerList receives null when there is no
                                    // map.
                                    Marker pointMarker = null;
                                    HuaweiMap huaweiMap = activity.getMap();
                                    if (huaweiMap != null) {
                                        MarkerOptions position = new MarkerOptions().position(currentLatLng);
                                        pointMarker = TodayHelper.addHuaweiMarker(DrawableIds.icon_starting, position, huaweiMap);
                                    }
                                    activity.markerList.add(pointMarker);
                                    // The previous currentPolyline is taken off the map before the
                                    // new segment is handled.
                                    Polyline currentPolyline = activity.currentPolyline;
                                    if (currentPolyline != null) {
                                        currentPolyline.remove();
                                    }
                                    ArrayList points = activity.pointList;
                                    if (points != null && !points.isEmpty()) {
                                        // Routing needs a segment, so it runs only from the second
                                        // point on; pointOpenlist is read at the same last index,
                                        // which was just set to true.
                                        if (activity.pointList.size() >= 2) {
                                            LatLng latestPoint = activity.pointList.get(activity.pointList.size() - 1);
                                            boolean booleanValue = activity.pointOpenlist.get(activity.pointList.size() - 1).booleanValue();
                                            MainEventHandler.logDebug("TAG", "showPolylineshowPolyline=:" + booleanValue);
                                            // The new polyline holds only the latest point at
                                            // width 5 and is kept in polylineList, as null when
                                            // there is no map.
                                            if (booleanValue) {
                                                Polyline newPolyline = null;
                                                HuaweiMap polylineMap = activity.getMap();
                                                if (polylineMap != null) {
                                                    newPolyline = polylineMap.addPolyline(new PolylineOptions().add(latestPoint).width(5.0f));
                                                }
                                                activity.polylineList.add(newPolyline);
                                            }
                                            // The segment runs from the second-to-last point to
                                            // the last one, for example B to C right after C is
                                            // added.
                                            LatLng fromPoint = activity.pointList.get(activity.pointList.size() - 2);
                                            LatLng toPoint = activity.pointList.get(activity.pointList.size() - 1);
                                            if (booleanValue) {
                                                androidx.viewpager.widget.a_2.o("updatePointProjectshowPolyline:", activity.pointList.size());
                                                if (activity.pointList.size() >= 2) {
                                                    MainEventHandler.logDebug("TAG", "updatePointProjectshowPolyline==:" + fromPoint + "---" + toPoint);
                                                    MainEventHandler.logDebug("TAG", "updatePointProjectshowPolylintotalDistancee==:" + activity.getTotalDistance() + "---" + activity.getSegmentDistance());
                                                    // A route is requested only while the total minus
                                                    // the segment distance is below 50000.0; otherwise a
                                                    // visible loading dialog is dismissed, x is called
                                                    // on the current eventHandler and addPointAtCenter
                                                    // runs instead.
                                                    if (activity.getTotalDistance() - activity.getSegmentDistance() < 50000.0) {
                                                        // GeocodeService takes Google LatLng values, so both
                                                        // ends are converted first; the result and the error
                                                        // each go to a callback that is given the activity.
                                                        GeocodeService geocodeService = new GeocodeService();
                                                        com.google.android.gms.maps.model.LatLng googleFromPoint = GpsMapTracker.toGoogleLatLng(fromPoint);
                                                        com.google.android.gms.maps.model.LatLng googleToPoint = GpsMapTracker.toGoogleLatLng(toPoint);
                                                        geocodeService.requestRoute(0, googleFromPoint, googleToPoint, new HmsFeatureRouteResultHandler(activity), new TrajectoryManualRouteErrorCallback(activity));
                                                    } else {
                                                        if (bitmapCache.isShowing()) {
                                                            bitmapCache.dismiss();
                                                        }
                                                        a5_2 eventHandler = activity.eventHandler;
                                                        if (eventHandler != null) {
                                                            eventHandler.x();
                                                        }
                                                        activity.addPointAtCenter();
                                                    }
                                                }
                                                if (activity.pointList.isEmpty()) {
                                                    HuaweiMap clearedMap = activity.getMap();
                                                    if (clearedMap != null) {
                                                        clearedMap.clear();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    ThemeTextView distanceText = activity.getMBind().k;
                                    // The label shows the current total divided by 1000: a total
                                    // of 1500 gives 1.5, or 0.932 once multiplied by the
                                    // km-to-mile factor when the CURR_UNIT preference is not 0;
                                    // either value is formatted with the "0.00" pattern and shown
                                    // with distanceUnit.
                                    float distanceKm = ((float) activity.getTotalDistance()) / 1000;
                                    com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.setValueWithUnit(PrefsStore.getInt("CURR_UNIT", 0) == 0
                                            ? ZenmefenUtils.formatDecimal(distanceKm, "0.00")
                                            : ZenmefenUtils.formatDecimal(distanceKm * 0.6213712f, "0.00"), activity.distanceUnit, distanceText);
                                }
                            }
                            // A 10,000 ms timer is started, stopping the previous one, and the
                            // loading dialog is shown on each later tap, even when the position did
                            // not change and no point was added.
                            if (activity.eventHandler != null) {
                                activity.eventHandler.x();
                            }
                            a5_2 eventHandler = new a5_2(17, 0);
                            activity.eventHandler = eventHandler;
                            eventHandler.w(10000L, new TrajectoryLocationCallback(activity));
                            String loadingText = AppContextHolder.getAppContext().getResources().getString(StringResources.srl_header_loading);
                            bitmapCache.show(activity, loadingText);
                        } else {
                            // First point: it is recorded in every parallel list and drawn, then
                            // redrawTrack(false) runs and a task for this point is posted to the
                            // main looper 1500 ms later.
                            activity.pointList.add(currentLatLng);
                            activity.pointStack.push(currentLatLng);
                            activity.pointOpenlist.add(true);
                            activity.showLinelist.add(false);
                            Marker firstMarker = null;
                            HuaweiMap huaweiMap = activity.getMap();
                            if (huaweiMap != null) {
                                MarkerOptions position = new MarkerOptions().position(currentLatLng);
                                firstMarker = TodayHelper.addHuaweiMarker(DrawableIds.icon_starting, position, huaweiMap);
                            }
                            activity.markerList.add(firstMarker);
                            activity.redrawTrack(false);
                            new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(18, currentLatLng, activity), 1500);
                        }
                        // lastPoint becomes the camera target on both branches, even when the
                        // equality check above added nothing.
                        activity.lastPoint = currentLatLng;
                    } else {
                        String string = AppContextHolder.getAppContext().getResources().getString(StringResources.srl_header_loading);
                        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Drawing path: historyPoints is replaced by an empty list before
                // addPointAtCenter, so the polyline built next covers only what is in that list
                // after the call.
                activity.historyPoints = new ArrayList<>();
                activity.addPointAtCenter();
                PolylineOptions addAll = new PolylineOptions().addAll(activity.historyPoints);
                // The line is drawn 5 wide in color #00C996, and its handle goes into
                // currentPolylineList, as null when there is no map.
                PolylineOptions color = addAll.width(5.0f).color(Color.parseColor("#00C996"));
                Polyline newPolyline = null;
                HuaweiMap huaweiMap = activity.getMap();
                if (huaweiMap != null) {
                    newPolyline = huaweiMap.addPolyline(color);
                }
                activity.currentPolylineList.add(newPolyline);
                return;
            }
            // Action 11 switches to the trajectory card; the measurement card becomes INVISIBLE,
            // which keeps its space in the layout, unlike the GONE used for other views.
            case 11: {
                activity.getMBind().cvLanlngTrajectory.setVisibility(View.VISIBLE);
                activity.getMBind().cvLanlngAutomaticPlanningMeasurementBottom.setVisibility(View.INVISIBLE);
                // The old temporary marker is removed first, so repeated taps leave at most one on
                // the map.
                Marker tempMarker = activity.tempMarker;
                if (tempMarker != null) {
                    tempMarker.remove();
                }
                ArrayList markerPositions = activity.getMarkerPositions();
                // The marker at the first position is added only with at least two positions; with
                // one or none, no marker is added and tempMarker is left as it was.
                if (markerPositions != null && markerPositions.size() > 1) {
                    Marker middleMarker = null;
                    HuaweiMap huaweiMap = activity.getMap();
                    if (huaweiMap != null) {
                        MarkerOptions position = new MarkerOptions().position(activity.getMarkerPositions().get(0));
                        middleMarker = TodayHelper.addHuaweiMarker(DrawableIds.icon_zhongjiandian, position, huaweiMap);
                    }
                    activity.tempMarker = middleMarker;
                    return;
                }
                return;
            }
            // Action 12 does the panel switch of action 1 but leaves the trajectory card and the
            // temporary marker as they are.
            case 12: {
                activity.getMBind().cvLanlngAutomaticPlanningMeasurementBottom.setVisibility(View.VISIBLE);
                activity.getMBind().l.setVisibility(View.GONE);
                return;
            }
            // Action 13, set on the popup's left icon, sets map type 1 and closes the popup.
            case 13: {
                HuaweiMap huaweiMap = activity.getMap();
                if (huaweiMap != null) {
                    huaweiMap.setMapType(1);
                }
                activity.infoPopup.dismiss();
                return;
            }
            // Every other code, including 14 from the popup's right icon, sets map type 2 and
            // closes the popup; dismiss runs the listener attached in action 6.
            default: {
                HuaweiMap huaweiMap = activity.getMap();
                if (huaweiMap != null) {
                    huaweiMap.setMapType(2);
                }
                activity.infoPopup.dismiss();
                return;
            }
        }
    }
}
