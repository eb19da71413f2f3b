/*
 * Handles every button on the route-planning screen, using actionId to pick what a click does:
 * close the screen, undo, redo, add a point, reset, open the map-type popup, recenter on home, or
 * switch the map type. No state lives here; every branch reads and changes fields of the activity
 * (pointList, markers, pathStack, trackPolylines, pendingMarkers, map, popupWindow). Undo and redo
 * work as a pair: undo removes the newest point and pushes it with its marker onto pendingMarkers,
 * and redo pops that pair back. The popup branch creates two more listeners of this class, with
 * ids 7 and 8, for the views inside the popup.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

import com.google.android.gms.maps.GoogleMap;
import app.trajectory.WeightPopupDismissListener;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import camera.CameraUpdates;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.ArrayList;
import java.util.Stack;

/* Click handler shared by the buttons of the route planning screen; actionId selects the button. */
public final class AutomaticPlanningClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: ids 0 through 7 each have a case, and any other value,
     * including the 8 given to the popup's preview image, falls to the satellite default.
     */
    public final int actionId;
    /**
     * Screen whose fields every branch reads and writes, so all instances made for different
     * buttons share one route through this object.
     */
    public final AutomaticPlanningMeasurementActivity activity;

    /**
     * One instance is made per button; the id is fixed for the life of the listener.
     */
    public AutomaticPlanningClickListener2(AutomaticPlanningMeasurementActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        AutomaticPlanningMeasurementActivity automaticPlanningMeasurementActivity = this.activity;
        switch (i) {
            case 0: {
                int i2 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                // checkNotNullParameter throws NullPointerException when the activity is null, so
                // each branch fails before touching any field.
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                // Closing the screen drops the route held in the activity's lists; this branch
                // saves nothing.
                automaticPlanningMeasurementActivity.finish();
                return;
            }
            case 1: {
                int i3 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                String str = LogConfig.LINE_SEPARATOR;
                ArrayList arrayList = automaticPlanningMeasurementActivity.pointList;
                ArrayList<Polyline> arrayList2 = automaticPlanningMeasurementActivity.trackPolylines;
                // Debug log of the current points and how many polylines have been drawn.
                MainEventHandler.logDebugObject("输出pointList=" + arrayList + " currentPolylineList" + arrayList2.size());
                ArrayList arrayList3 = automaticPlanningMeasurementActivity.pointList;
                Intrinsics.checkNotNull(arrayList3);
                // Undo with no points does nothing.
                if (arrayList3.isEmpty()) {
                    return;
                }
                ArrayList arrayList4 = automaticPlanningMeasurementActivity.pointList;
                Intrinsics.checkNotNull(arrayList4);
                // With a single point, undo starts over: it clears the map, gives a fresh empty
                // pointList, places a start marker at the camera target and shows 0.0 in the
                // current distance unit. Markers, pathStack and pendingMarkers are left as they
                // were, so this point cannot be redone.
                if (arrayList4.size() <= 1) {
                    GoogleMap mapDelegateWrapper = automaticPlanningMeasurementActivity.map;
                    if (mapDelegateWrapper != null) {
                        mapDelegateWrapper.clear();
                    }
                    automaticPlanningMeasurementActivity.pointList = new ArrayList();
                    Marker addMarker = null;
                    GoogleMap mapDelegateWrapper2 = automaticPlanningMeasurementActivity.map;
                    if (mapDelegateWrapper2 != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(automaticPlanningMeasurementActivity.getCameraTarget());
                        markerOptions.h = true;
                        markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                        addMarker = mapDelegateWrapper2.addMarker(markerOptions);
                    }
                    automaticPlanningMeasurementActivity.startMarker = addMarker;
                    automaticPlanningMeasurementActivity.getMBind().tvDistance.setText("0.0" + automaticPlanningMeasurementActivity.distanceUnit);
                    return;
                }
                ArrayList arrayList5 = automaticPlanningMeasurementActivity.pointList;
                Intrinsics.checkNotNull(arrayList5);
                // Takes off the newest point, e.g. [A, B, C] becomes [A, B] with latLng = C, the
                // point a later redo may restore.
                LatLng latLng = (LatLng) arrayList5.remove(arrayList5.size() - 1);
                ArrayList arrayList6 = automaticPlanningMeasurementActivity.markers;
                Intrinsics.checkNotNull(arrayList6);
                Marker marker = null;
                // A marker is removed from the list and the map only when more than one exists, so
                // the first one stays; otherwise marker stays null, and the redo branch will skip
                // the pair it ends up in.
                if (arrayList6.size() > 1) {
                    ArrayList arrayList7 = automaticPlanningMeasurementActivity.markers;
                    Intrinsics.checkNotNull(arrayList7);
                    marker = (Marker) arrayList7.remove(arrayList7.size() - 1);
                    marker.remove();
                }
                ArrayList arrayList8 = automaticPlanningMeasurementActivity.pointList;
                // Both sizes are read after the removal above. The path stack is popped only here,
                // when there are at least two polylines and at least two points still left; the
                // else branch leaves its top entry in place.
                if (arrayList2.size() > 1 && arrayList8.size() > 1) {
                    automaticPlanningMeasurementActivity.pathStack.pop();
                    GoogleMap mapDelegateWrapper3 = automaticPlanningMeasurementActivity.map;
                    if (mapDelegateWrapper3 != null) {
                        // GoogleMap.clear removes every marker, polyline and shape, so the start
                        // marker and the route must be drawn again below.
                        mapDelegateWrapper3.clear();
                    }
                    try {
                        // Any exception while removing the newest polyline is printed and the undo
                        // goes on.
                        if (arrayList2.size() > 1) {
                            Polyline currentPolyline = arrayList2.get(arrayList2.size() - 1);
                            if (currentPolyline != null) {
                                currentPolyline.remove();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Marker addMarker = null;
                    GoogleMap mapDelegateWrapper4 = automaticPlanningMeasurementActivity.map;
                    if (mapDelegateWrapper4 != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        // The new start marker sits at the current camera target, not at the first
                        // route point.
                        markerOptions.position(automaticPlanningMeasurementActivity.getCameraTarget());
                        markerOptions.h = true;
                        markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                        addMarker = mapDelegateWrapper4.addMarker(markerOptions);
                    }
                    automaticPlanningMeasurementActivity.startMarker = addMarker;
                } else {
                    GoogleMap mapDelegateWrapper5 = automaticPlanningMeasurementActivity.map;
                    if (mapDelegateWrapper5 != null) {
                        mapDelegateWrapper5.clear();
                    }
                    Marker addMarker2 = null;
                    GoogleMap mapDelegateWrapper6 = automaticPlanningMeasurementActivity.map;
                    if (mapDelegateWrapper6 != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(automaticPlanningMeasurementActivity.getCameraTarget());
                        markerOptions.h = true;
                        markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                        addMarker2 = mapDelegateWrapper6.addMarker(markerOptions);
                    }
                    automaticPlanningMeasurementActivity.startMarker = addMarker2;
                }
                ArrayList arrayList9 = automaticPlanningMeasurementActivity.pointList;
                Intrinsics.checkNotNull(arrayList9);
                // If one point or none is left, the map keeps only the start marker and nothing is
                // saved for redo; e.g. [A, B] becomes [A] and the branch returns here.
                if (arrayList9.size() <= 1) {
                    return;
                }
                ArrayList arrayList10 = automaticPlanningMeasurementActivity.markerPositions;
                Intrinsics.checkNotNull(arrayList10);
                // markerPositions is emptied, then the route and the current position are drawn
                // again from the shortened pointList.
                arrayList10.clear();
                automaticPlanningMeasurementActivity.drawRoute();
                automaticPlanningMeasurementActivity.updateCurrentPosition();
                // The removed point and its marker are added as a pair at the end of
                // pendingMarkers, where the redo branch takes them from.
                automaticPlanningMeasurementActivity.pendingMarkers.add(new Pair(latLng, marker));
                return;
            }
            case 2: {
                int i4 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                ArrayList pendingMarkers = automaticPlanningMeasurementActivity.pendingMarkers;
                // Redo pops the newest pair; with nothing pending, only the dashed position is
                // updated.
                if (!pendingMarkers.isEmpty()) {
                    Pair pair = (Pair) pendingMarkers.remove(pendingMarkers.size() - 1);
                    LatLng latLng2 = (LatLng) pair.getFirst();
                    Marker mapMarker2 = (Marker) pair.getSecond();
                    // The point is restored only when both halves are present; a pair with a null
                    // marker is still consumed, and the route is redrawn unchanged.
                    if (latLng2 != null && mapMarker2 != null) {
                        ArrayList arrayList11 = automaticPlanningMeasurementActivity.pointList;
                        Intrinsics.checkNotNull(arrayList11);
                        arrayList11.add(latLng2);
                        ArrayList arrayList12 = automaticPlanningMeasurementActivity.markers;
                        Intrinsics.checkNotNull(arrayList12);
                        arrayList12.add(mapMarker2);
                        // The restored point is appended to pointList, markers and pathStack;
                        // polylinePointList, lineList and showLineList are not touched in this
                        // branch.
                        automaticPlanningMeasurementActivity.pathStack.push(latLng2);
                        Marker addMarker = null;
                        GoogleMap mapDelegateWrapper7 = automaticPlanningMeasurementActivity.map;
                        if (mapDelegateWrapper7 != null) {
                            // A new marker is placed at the restored point and becomes
                            // startMarker.
                            MarkerOptions markerOptions = TodayHelper.toMarkerOptions(latLng2);
                            markerOptions.h = true;
                            markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                            addMarker = mapDelegateWrapper7.addMarker(markerOptions);
                        }
                        automaticPlanningMeasurementActivity.startMarker = addMarker;
                    }
                    ArrayList arrayList13 = automaticPlanningMeasurementActivity.markerPositions;
                    Intrinsics.checkNotNull(arrayList13);
                    arrayList13.clear();
                    automaticPlanningMeasurementActivity.drawRoute();
                    automaticPlanningMeasurementActivity.updateCurrentPosition();
                }
                // Runs on every redo click, even when nothing was pending.
                automaticPlanningMeasurementActivity.updateDashedPosition();
                return;
            }
            case 3: {
                int i5 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                // The point being added is the camera target, the map's center, not a touched
                // location.
                LatLng cameraTarget = automaticPlanningMeasurementActivity.getCameraTarget();
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出historyLatlng" + automaticPlanningMeasurementActivity.historyLatLng + "  latLng" + cameraTarget);
                LatLng latLng3 = automaticPlanningMeasurementActivity.historyLatLng;
                Stack stack2 = automaticPlanningMeasurementActivity.pathStack;
                // A later point is accepted only when latitude or longitude differs from the last
                // tap. A repeat tap at the same spot adds nothing.
                if (latLng3 != null) {
                    {
                        LatLng latLng5 = automaticPlanningMeasurementActivity.historyLatLng;
                        Intrinsics.checkNotNull(latLng5);
                        // Doubles are compared exactly, so a camera move of any size counts as a
                        // new point.
                        if (latLng5.latitude != automaticPlanningMeasurementActivity.getCameraTarget().latitude || latLng5.longitude != automaticPlanningMeasurementActivity.getCameraTarget().longitude) {
                            ArrayList arrayList14 = automaticPlanningMeasurementActivity.pointList;
                            Intrinsics.checkNotNull(arrayList14);
                            arrayList14.add(cameraTarget);
                            ArrayList arrayList15 = automaticPlanningMeasurementActivity.polylinePointList;
                            Intrinsics.checkNotNull(arrayList15);
                            arrayList15.add(cameraTarget);
                            stack2.push(cameraTarget);
                            // In this branch each added point appends FALSE to lineList and TRUE
                            // to showLineList, so both lists grow in step with pointList.
                            automaticPlanningMeasurementActivity.lineList.add(Boolean.FALSE);
                            automaticPlanningMeasurementActivity.showLineList.add(Boolean.TRUE);
                            Marker addMarker3 = null;
                            GoogleMap mapDelegateWrapper8 = automaticPlanningMeasurementActivity.map;
                            if (mapDelegateWrapper8 != null) {
                                MarkerOptions markerOptions = TodayHelper.toMarkerOptions(cameraTarget);
                                markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                                addMarker3 = mapDelegateWrapper8.addMarker(markerOptions);
                            }
                            ArrayList arrayList16 = automaticPlanningMeasurementActivity.markers;
                            Intrinsics.checkNotNull(arrayList16);
                            // With no map no marker is made and this check throws, after the point
                            // lists have already taken the new point.
                            Intrinsics.checkNotNull(addMarker3);
                            arrayList16.add(addMarker3);
                            // Rebuilds the drawn route from the updated lists.
                            automaticPlanningMeasurementActivity.redrawRoute();
                        }
                    }
                } else {
                    // First point since the screen opened (no previous tap): the same bookkeeping
                    // as the branch above.
                    ArrayList arrayList17 = automaticPlanningMeasurementActivity.pointList;
                    Intrinsics.checkNotNull(arrayList17);
                    arrayList17.add(cameraTarget);
                    ArrayList arrayList18 = automaticPlanningMeasurementActivity.polylinePointList;
                    Intrinsics.checkNotNull(arrayList18);
                    arrayList18.add(cameraTarget);
                    stack2.push(cameraTarget);
                    automaticPlanningMeasurementActivity.lineList.add(Boolean.FALSE);
                    automaticPlanningMeasurementActivity.showLineList.add(Boolean.TRUE);
                    // This marker goes on the map but is not stored in markers, so only a map
                    // clear removes it.
                    GoogleMap mapDelegateWrapper9 = automaticPlanningMeasurementActivity.map;
                    if (mapDelegateWrapper9 != null) {
                        MarkerOptions markerOptions = TodayHelper.toMarkerOptions(cameraTarget);
                        markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                        mapDelegateWrapper9.addMarker(markerOptions);
                    }
                    ArrayList arrayList19 = automaticPlanningMeasurementActivity.markers;
                    Marker addMarker4 = null;
                    // Whether markers is empty or already holds entries, a marker at the camera
                    // target is added and kept in addMarker4; a null markers list makes the count
                    // check throw.
                    addLastMarker:
                    {
                        if (!(arrayList19 != null && arrayList19.isEmpty())) {
                            ArrayList arrayList20 = automaticPlanningMeasurementActivity.markers;
                            Integer markerCount = arrayList20 != null ? Integer.valueOf(arrayList20.size()) : null;
                            Intrinsics.checkNotNull(markerCount);
                            if (markerCount.intValue() >= 1) {
                                GoogleMap mapDelegateWrapper10 = automaticPlanningMeasurementActivity.map;
                                if (mapDelegateWrapper10 != null) {
                                    MarkerOptions markerOptions = TodayHelper.toMarkerOptions(cameraTarget);
                                    markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                                    addMarker4 = mapDelegateWrapper10.addMarker(markerOptions);
                                }
                                break addLastMarker;
                            }
                        }
                        GoogleMap mapDelegateWrapper11 = automaticPlanningMeasurementActivity.map;
                        if (mapDelegateWrapper11 != null) {
                            MarkerOptions markerOptions = TodayHelper.toMarkerOptions(cameraTarget);
                            markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                            addMarker4 = mapDelegateWrapper11.addMarker(markerOptions);
                        }
                    }
                    ArrayList arrayList21 = automaticPlanningMeasurementActivity.markers;
                    Intrinsics.checkNotNull(arrayList21);
                    Intrinsics.checkNotNull(addMarker4);
                    arrayList21.add(addMarker4);
                    automaticPlanningMeasurementActivity.redrawRoute();
                }
                // Set after every click of this button, even a repeat at the same spot, so the
                // next comparison is against this camera target.
                automaticPlanningMeasurementActivity.historyLatLng = cameraTarget;
                return;
            }
            case 4: {
                int i6 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                automaticPlanningMeasurementActivity.resetRoute();
                return;
            }
            case 5: {
                int i7 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                // The popup content is inflated again on each click, and the two image views
                // stored on the activity replace the earlier ones.
                View inflate = LayoutInflater.from(automaticPlanningMeasurementActivity).inflate(LayoutIds.pop_trajectory_planning, null);
                automaticPlanningMeasurementActivity.backButtonIcon = (ImageView) inflate.findViewById(ViewIds.iv_row_trajectory_planning);
                automaticPlanningMeasurementActivity.previewImage = (ImageView) inflate.findViewById(ViewIds.iv_trajectory_planning);
                ThemeTextView themeTextView = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_map_standard);
                ThemeTextView themeTextView2 = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_satellite_map);
                View findViewById = inflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                Intrinsics.checkNotNullExpressionValue(findViewById, "popupView.findViewById(R…jectory_planning_map_bgk)");
                LinearLayout linearLayout = (LinearLayout) findViewById;
                DataColorModel themeColor = automaticPlanningMeasurementActivity.getThemeColor();
                // Theme colors are applied only when the theme has a text color; otherwise the
                // layout's own colors stay.
                if ((themeColor != null ? themeColor.getTextColor() : null) != null) {
                    // For one particular package name both labels use the navigation text color
                    // instead of the plain text color.
                    if (Intrinsics.areEqual(automaticPlanningMeasurementActivity.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel themeColor1 = automaticPlanningMeasurementActivity.getThemeColor();
                        String textColor = themeColor1 != null ? themeColor1.getNavTextColor() : null;
                        // A null or empty color string falls back to white; any other string goes
                        // through Color.parseColor, e.g. "#FFFFFF" parses, and text it cannot
                        // parse throws IllegalArgumentException.
                        themeTextView.setTextColor(!Intrinsics.areEqual(textColor, "") && !TextUtils.isEmpty(textColor) ? Color.parseColor(textColor) : ContextCompat.getColor(automaticPlanningMeasurementActivity, R.color.white));
                        DataColorModel themeColor2 = automaticPlanningMeasurementActivity.getThemeColor();
                        String textColor2 = themeColor2 != null ? themeColor2.getNavTextColor() : null;
                        themeTextView2.setTextColor(!Intrinsics.areEqual(textColor2, "") && !TextUtils.isEmpty(textColor2) ? Color.parseColor(textColor2) : ContextCompat.getColor(automaticPlanningMeasurementActivity, R.color.white));
                    } else {
                        DataColorModel themeColor1 = automaticPlanningMeasurementActivity.getThemeColor();
                        String textColor = themeColor1 != null ? themeColor1.getTextColor() : null;
                        themeTextView.setTextColor(!Intrinsics.areEqual(textColor, "") && !TextUtils.isEmpty(textColor) ? Color.parseColor(textColor) : ContextCompat.getColor(automaticPlanningMeasurementActivity, R.color.white));
                        DataColorModel themeColor2 = automaticPlanningMeasurementActivity.getThemeColor();
                        String textColor2 = themeColor2 != null ? themeColor2.getTextColor() : null;
                        themeTextView2.setTextColor(!Intrinsics.areEqual(textColor2, "") && !TextUtils.isEmpty(textColor2) ? Color.parseColor(textColor2) : ContextCompat.getColor(automaticPlanningMeasurementActivity, R.color.white));
                    }
                    DataColorModel themeColor3 = automaticPlanningMeasurementActivity.getThemeColor();
                    String backgroundColor = themeColor3 != null ? themeColor3.getBackgroundColor() : null;
                    // The popup background follows the same rule, using the theme's background
                    // color.
                    linearLayout.setBackgroundColor(!Intrinsics.areEqual(backgroundColor, "") && !TextUtils.isEmpty(backgroundColor) ? Color.parseColor(backgroundColor) : ContextCompat.getColor(automaticPlanningMeasurementActivity, R.color.white));
                }
                ImageView imageView = automaticPlanningMeasurementActivity.backButtonIcon;
                if (imageView != null) {
                    // Id 7 switches the map to the standard type and closes the popup.
                    imageView.setOnClickListener(new AutomaticPlanningClickListener2(automaticPlanningMeasurementActivity, 7));
                }
                ImageView imageView2 = automaticPlanningMeasurementActivity.previewImage;
                if (imageView2 != null) {
                    // Id 8 reaches the default case, which switches to satellite and closes the
                    // popup.
                    imageView2.setOnClickListener(new AutomaticPlanningClickListener2(automaticPlanningMeasurementActivity, 8));
                }
                PopupWindow popupWindow = automaticPlanningMeasurementActivity.popupWindow;
                popupWindow.setContentView(inflate);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Full width, and only as tall as its content.
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside-touchable and focusable together let a touch outside or the back key
                // dismiss the popup; with clipping off, it may extend past the screen edges.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // The Y offset goes from 1.0 to 0.0 of the parent's height, so the view slides up
                // into place over 200 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                // AccelerateInterpolator starts slowly and speeds up toward the end of the slide.
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200L);
                // Show, slide and dimming happen only when the popup is not already open, so a
                // second tap does not stack them.
                if (!popupWindow.isShowing()) {
                    // Anchored to the bottom of the map container.
                    popupWindow.showAtLocation((View) automaticPlanningMeasurementActivity.findViewById(ViewIds.map_container), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    inflate.startAnimation(translateAnimation);
                    WindowManager.LayoutParams attributes = automaticPlanningMeasurementActivity.getWindow().getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                    // The activity window's alpha is set to 0.5, dimming it behind the popup.
                    attributes.alpha = 0.5f;
                    automaticPlanningMeasurementActivity.getWindow().setAttributes(attributes);
                }
                // The dismiss listener is set on every click, even when the popup was already
                // showing, replacing the previous one.
                popupWindow.setOnDismissListener(new WeightPopupDismissListener(automaticPlanningMeasurementActivity, 5));
                return;
            }
            case 6: {
                int i8 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                GoogleMap mapDelegateWrapper12 = automaticPlanningMeasurementActivity.map;
                if (mapDelegateWrapper12 != null) {
                    // Animates the camera to homeLatLng at zoom 15; with no map the click does
                    // nothing.
                    mapDelegateWrapper12.animateCamera(CameraUpdates.newLatLngZoom(automaticPlanningMeasurementActivity.homeLatLng, 15.0f));
                    return;
                }
                return;
            }
            case 7: {
                int i9 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                GoogleMap mapDelegateWrapper13 = automaticPlanningMeasurementActivity.map;
                if (mapDelegateWrapper13 != null) {
                    // Map type 1 is GoogleMap.MAP_TYPE_NORMAL; the popup closes after the choice.
                    mapDelegateWrapper13.setMapType(1);
                }
                automaticPlanningMeasurementActivity.popupWindow.dismiss();
                return;
            }
            // Covers id 8 and any id not listed above.
            default: {
                int i10 = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(automaticPlanningMeasurementActivity, "this$0");
                GoogleMap mapDelegateWrapper14 = automaticPlanningMeasurementActivity.map;
                if (mapDelegateWrapper14 != null) {
                    // Map type 2 is GoogleMap.MAP_TYPE_SATELLITE.
                    mapDelegateWrapper14.setMapType(2);
                }
                automaticPlanningMeasurementActivity.popupWindow.dismiss();
                return;
            }
        }
    }
}
