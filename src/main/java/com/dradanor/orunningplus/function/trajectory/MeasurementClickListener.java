/*
 * Handles every click on the route measurement screen, choosing by actionId one of nine actions on
 * the owning activity: leave, undo, redo, add the point under the map centre, reset, open a
 * map-type popup, recentre, and the two map-type choices. The route itself lives in the activity's
 * lists (pointList, markerList, segmentPolylines, undoStack) and in markerRefs, which holds
 * removed point and marker pairs for redo. After any edit, markerPositions is cleared before
 * drawRoute and updateTrack, so the activity rebuilds the drawing from the lists. The popup action
 * creates two more instances of this class, with ids 7 and 8, for its icons.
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

import androidx.core.content.ContextCompat;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polyline;
import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

import app.trajectory.WeightPopupDismissListener;
import kotlin.Pair;

import java.util.ArrayList;

/**
 * One class serves many buttons: each view gets its own instance, and the id passed at
 * construction fixes what a click on that view does.
 */
public final class MeasurementClickListener implements View.OnClickListener {
    // Selects which click action of the measurement screen this listener performs
    public final int actionId;
    /**
     * Every action reads and changes this activity's public fields directly, so the listener must
     * run on the UI thread that owns them.
     */
    public final AutomaticPlanningMeasurementActivityHms activity;

    public MeasurementClickListener(AutomaticPlanningMeasurementActivityHms hms, int i) {
        this.actionId = i;
        this.activity = hms;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 7 have their own case, and any other id, including 8, falls through to the
        // satellite map choice at the end.
        switch (this.actionId) {
            case 0:
                int i = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$0 = this.activity;
                // This Kotlin runtime check throws at click time if the listener was built with a
                // null activity; the same check starts every case.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Id 0 only closes the screen and keeps no route state.
                this$0.finish();
                return;
            // Id 1 is undo. It drops the last point and marker, redraws, and files the pair in
            // markerRefs so that redo can restore it.
            case 1:
                int i2 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ArrayList<LatLng> arrayList6 = this$02.pointList;
                ArrayList<Polyline> arrayList7 = this$02.segmentPolylines;
                // The log line shows the point list and how many segment polylines exist before
                // the undo.
                MainEventHandler.info("输出pointList=" + arrayList6 + " currentPolylineList" + arrayList7.size());
                ArrayList<LatLng> arrayList8 = this$02.pointList;
                Intrinsics.checkNotNull(arrayList8);
                // With no points there is nothing to undo and the click does nothing.
                if (!arrayList8.isEmpty()) {
                    ArrayList<LatLng> arrayList9 = this$02.pointList;
                    Intrinsics.checkNotNull(arrayList9);
                    // With two or more points the last one is removed, for example [A, B, C]
                    // becomes [A, B]. With exactly one point the branch near the end empties the
                    // route instead.
                    if (arrayList9.size() > 1) {
                        ArrayList<LatLng> arrayList10 = this$02.pointList;
                        Intrinsics.checkNotNull(arrayList10);
                        ArrayList<LatLng> arrayList11 = this$02.pointList;
                        Intrinsics.checkNotNull(arrayList11);
                        // The removed point is kept in remove so that it can go into the redo pair
                        // below.
                        LatLng remove = arrayList10.remove(arrayList11.size() - 1);
                        ArrayList<Marker> arrayList12 = this$02.markerList;
                        Intrinsics.checkNotNull(arrayList12);
                        Marker marker4;
                        // The last marker is taken off the map only while more than one marker is
                        // listed. Otherwise marker4 stays null and the redo pair carries no
                        // marker.
                        if (arrayList12.size() > 1) {
                            ArrayList<Marker> arrayList13 = this$02.markerList;
                            Intrinsics.checkNotNull(arrayList13);
                            ArrayList<Marker> arrayList14 = this$02.markerList;
                            Intrinsics.checkNotNull(arrayList14);
                            marker4 = arrayList13.remove(arrayList14.size() - 1);
                            Marker marker5 = marker4;
                            marker5.remove();
                        } else {
                            marker4 = null;
                        }
                        // The full undo path runs only when there are at least two polylines and,
                        // after the removal, still at least two points; any other case takes the
                        // fallback after this block.
                        if (arrayList7.size() > 1) {
                            ArrayList<LatLng> arrayList15 = this$02.pointList;
                            Intrinsics.checkNotNull(arrayList15);
                            if (arrayList15.size() > 1) {
                                // undoStack is popped only on this path. The fallback path below
                                // removes a point without popping it.
                                this$02.undoStack.pop();
                                HuaweiMap huaweiMap5 = this$02.huaweiMap;
                                if (huaweiMap5 != null) {
                                    // Clearing the map removes every overlay, so the start marker
                                    // and the route are drawn again right after.
                                    huaweiMap5.clear();
                                }
                                try {
                                    Polyline polyline;
                                    // The size check repeats the outer one; any failure while
                                    // removing the polyline is only printed and the undo goes on.
                                    if (arrayList7.size() > 1 && (polyline = arrayList7.get(arrayList7.size() - 1)) != null) {
                                        polyline.remove();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                HuaweiMap huaweiMap6 = this$02.huaweiMap;
                                // The new start marker goes at the current camera target rather
                                // than at the first route point, and is draggable. It stays null
                                // when there is no map.
                                Marker marker3 = huaweiMap6 != null ? TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, new MarkerOptions().position(this$02.getCameraTarget()).draggable(true), huaweiMap6) : null;
                                this$02.startMarker = marker3;
                                ArrayList<LatLng> arrayList16 = this$02.pointList;
                                Intrinsics.checkNotNull(arrayList16);
                                // Here the list still has at least two points, so the route is
                                // always redrawn. Example: [A, B, C] undone to [A, B] redraws A to
                                // B and files (C, marker of C) for redo.
                                if (arrayList16.size() > 1) {
                                    ArrayList<LatLng> arrayList17 = this$02.markerPositions;
                                    Intrinsics.checkNotNull(arrayList17);
                                    arrayList17.clear();
                                    this$02.drawRoute();
                                    this$02.updateTrack();
                                    ArrayList arrayList18 = this$02.markerRefs;
                                    // Redo entries pile up in markerRefs; the last one added is
                                    // the first that redo takes back.
                                    arrayList18.add(new Pair(remove, marker4));
                                    return;
                                }
                                return;
                            }
                        }
                        // Fallback: the map is cleared and the start marker is placed again at the
                        // camera target.
                        HuaweiMap huaweiMap7 = this$02.huaweiMap;
                        if (huaweiMap7 != null) {
                            huaweiMap7.clear();
                        }
                        HuaweiMap huaweiMap8 = this$02.huaweiMap;
                        Marker marker2;
                        if (huaweiMap8 != null) {
                            marker2 = TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, new MarkerOptions().position(this$02.getCameraTarget()).draggable(true), huaweiMap8);
                        } else {
                            marker2 = null;
                        }
                        this$02.startMarker = marker2;
                        ArrayList<LatLng> arrayList31 = this$02.pointList;
                        Intrinsics.checkNotNull(arrayList31);
                        // A route is redrawn, and a redo entry filed, only if two or more points
                        // remain. Example: [A, B] undone to [A] leaves just the start marker and
                        // no redo entry.
                        if (arrayList31.size() > 1) {
                            ArrayList<LatLng> arrayList32 = this$02.markerPositions;
                            Intrinsics.checkNotNull(arrayList32);
                            arrayList32.clear();
                            this$02.drawRoute();
                            this$02.updateTrack();
                            ArrayList arrayList33 = this$02.markerRefs;
                            arrayList33.add(new Pair(remove, marker4));
                        }
                        return;
                    }
                    // A single remaining point: the map is cleared and pointList is replaced by a
                    // new empty list rather than having its one point removed.
                    HuaweiMap huaweiMap9 = this$02.huaweiMap;
                    if (huaweiMap9 != null) {
                        huaweiMap9.clear();
                    }
                    this$02.pointList = new ArrayList<>();
                    HuaweiMap huaweiMap10 = this$02.huaweiMap;
                    Marker marker;
                    if (huaweiMap10 != null) {
                        marker = TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, new MarkerOptions().position(this$02.getCameraTarget()).draggable(true), huaweiMap10);
                    } else {
                        marker = null;
                    }
                    this$02.startMarker = marker;
                    // The distance label resets to zero with the activity's unit appended.
                    this$02.getMBind().tvDistance.setText("0.0" + this$02.distanceUnit);
                    return;
                }
                return;
            // Id 2 is redo. It takes back the most recent pair that undo filed.
            case 2:
                int i3 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$03 = this.activity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ArrayList arrayList19 = this$03.markerRefs;
                Marker marker6 = null;
                // With no redo entries, only the dashed track is refreshed.
                if (!arrayList19.isEmpty()) {
                    Pair remove2 = (Pair) arrayList19.remove(arrayList19.size() - 1);
                    LatLng latLng = (LatLng) remove2.getFirst();
                    Marker marker7 = (Marker) remove2.getSecond();
                    // A pair with a null point or null marker is dropped, but the route is still
                    // redrawn below. Undo makes such a pair when only one marker was listed.
                    if (latLng != null && marker7 != null) {
                        ArrayList<LatLng> arrayList20 = this$03.pointList;
                        Intrinsics.checkNotNull(arrayList20);
                        arrayList20.add(latLng);
                        ArrayList<Marker> arrayList21 = this$03.markerList;
                        Intrinsics.checkNotNull(arrayList21);
                        arrayList21.add(marker7);
                        // The point goes back on undoStack so that a later undo can remove it
                        // again.
                        this$03.undoStack.push(latLng);
                        HuaweiMap huaweiMap11 = this$03.huaweiMap;
                        if (huaweiMap11 != null) {
                            // The start marker moves to the restored point; without a map
                            // startMarker becomes null.
                            marker6 = TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, new MarkerOptions().position(latLng).draggable(true), huaweiMap11);
                        }
                        this$03.startMarker = marker6;
                    }
                    ArrayList<LatLng> arrayList22 = this$03.markerPositions;
                    Intrinsics.checkNotNull(arrayList22);
                    arrayList22.clear();
                    this$03.drawRoute();
                    this$03.updateTrack();
                }
                // The dashed track is refreshed on every redo click, even when nothing was
                // restored.
                this$03.updateDashedTrack();
                return;
            // Id 3 adds the point at the centre of the map view to the route.
            case 3:
                int i4 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$04 = this.activity;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The new point is the camera target, the map position under the screen centre,
                // not the device location.
                LatLng cameraTarget = this$04.getCameraTarget();
                MainEventHandler.info("输出historyLatlng" + this$04.historyLatLng + "  latLng" + cameraTarget);
                LatLng historyLatLng = this$04.historyLatLng;
                // The first tap always adds a point; later taps add one only if latitude or
                // longitude differs from the previous tap.
                if (historyLatLng == null) {
                    ArrayList<LatLng> arrayList23 = this$04.pointList;
                    Intrinsics.checkNotNull(arrayList23);
                    arrayList23.add(cameraTarget);
                    ArrayList<LatLng> arrayList24 = this$04.polylinePointList;
                    Intrinsics.checkNotNull(arrayList24);
                    arrayList24.add(cameraTarget);
                    this$04.undoStack.push(cameraTarget);
                    // Each new point also adds one entry to lineList (false) and one to
                    // showLineList (true), so these lists keep one entry per point added here.
                    this$04.lineList.add(Boolean.FALSE);
                    this$04.showLineList.add(Boolean.TRUE);
                    HuaweiMap huaweiMap12 = this$04.huaweiMap;
                    if (huaweiMap12 != null) {
                        // This marker goes straight onto the map and is not stored in any list, so
                        // the route state never refers to it.
                        huaweiMap12.addMarker(new MarkerOptions().position(cameraTarget).icon(BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting)));
                    }
                    Marker addHuaweiMarker = null;
                    ArrayList<Marker> arrayList25 = this$04.markerList;
                    // A missing marker list fails here, an empty or filled one gets the marker below
                    if (arrayList25 == null || !arrayList25.isEmpty()) {
                        ArrayList<Marker> arrayList26 = this$04.markerList;
                        Integer valueOf = arrayList26 != null ? Integer.valueOf(arrayList26.size()) : null;
                        Intrinsics.checkNotNull(valueOf);
                    }
                    HuaweiMap huaweiMap13 = this$04.huaweiMap;
                    if (huaweiMap13 != null) {
                        // Without a map addHuaweiMarker stays null, and the not-null check two
                        // lines down then throws.
                        addHuaweiMarker = TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, new MarkerOptions().position(cameraTarget), huaweiMap13);
                    }
                    ArrayList<Marker> arrayList27 = this$04.markerList;
                    Intrinsics.checkNotNull(arrayList27);
                    Intrinsics.checkNotNull(addHuaweiMarker);
                    arrayList27.add(addHuaweiMarker);
                    // onPointAdded runs only after the point and its marker have been stored.
                    this$04.onPointAdded();
                } else {
                    // A tap at exactly the same position as the last one is ignored.
                    {
                        LatLng historyLatLng2 = this$04.historyLatLng;
                        Intrinsics.checkNotNull(historyLatLng2);
                        if (historyLatLng2.latitude != this$04.getCameraTarget().latitude || historyLatLng2.longitude != this$04.getCameraTarget().longitude) {
                            ArrayList<LatLng> arrayList28 = this$04.pointList;
                            Intrinsics.checkNotNull(arrayList28);
                            arrayList28.add(cameraTarget);
                            ArrayList<LatLng> arrayList29 = this$04.polylinePointList;
                            Intrinsics.checkNotNull(arrayList29);
                            arrayList29.add(cameraTarget);
                            this$04.undoStack.push(cameraTarget);
                            this$04.lineList.add(Boolean.FALSE);
                            this$04.showLineList.add(Boolean.TRUE);
                            Marker marker9 = null;
                            HuaweiMap huaweiMap14 = this$04.huaweiMap;
                            if (huaweiMap14 != null) {
                                marker9 = TodayHelper.addHuaweiMarker(DrawableRes.icon_starting, new MarkerOptions().position(cameraTarget), huaweiMap14);
                            }
                            ArrayList<Marker> arrayList30 = this$04.markerList;
                            Intrinsics.checkNotNull(arrayList30);
                            Intrinsics.checkNotNull(marker9);
                            arrayList30.add(marker9);
                            this$04.onPointAdded();
                        }
                    }
                }
                // The last tap position is recorded even when the tap was ignored as a duplicate,
                // so the next comparison uses this position.
                this$04.historyLatLng = cameraTarget;
                return;
            // Id 4 hands the whole reset to the activity's resetRoute.
            case 4:
                int i5 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$05 = this.activity;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.resetRoute();
                return;
            // Id 5 builds and shows a bottom popup for choosing between the standard and satellite
            // map.
            case 5:
                int i6 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$06 = this.activity;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The layout is inflated fresh on every click and has no parent view; the two
                // icons are stored on the activity.
                View inflate = LayoutInflater.from(this$06).inflate(LayoutIds.pop_trajectory_planning, null);
                this$06.backIcon = (ImageView) inflate.findViewById(ViewIds.iv_row_trajectory_planning);
                this$06.rightIcon = (ImageView) inflate.findViewById(ViewIds.iv_trajectory_planning);
                ThemeTextView themeTextView = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_map_standard);
                ThemeTextView themeTextView2 = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_satellite_map);
                View findViewById = inflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                Intrinsics.checkNotNullExpressionValue(findViewById, "popupView.findViewById(c…jectory_planning_map_bgk)");
                LinearLayout linearLayout = (LinearLayout) findViewById;
                DataColorModel theme = this$06.getThemeColor();
                // Theme colours apply only when the theme has a global text colour. Without one,
                // the views keep their layout colours.
                if ((theme != null ? theme.getGlobalTextColor() : null) != null) {
                    // For this one package the labels use the navigation text colour; any other
                    // package uses the global text colour.
                    if (Intrinsics.areEqual(this$06.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel themeColor1 = this$06.getThemeColor();
                        String navTextColor = themeColor1 != null ? themeColor1.getNavTextColor() : null;
                        // A null or empty colour string falls back to the white resource. Any
                        // other string goes to Color.parseColor, which throws
                        // IllegalArgumentException on a string it cannot parse.
                        themeTextView.setTextColor(Intrinsics.areEqual(navTextColor, "") || TextUtils.isEmpty(navTextColor) ? ContextCompat.getColor(this$06, R.color.white) : Color.parseColor(navTextColor));
                        DataColorModel themeColor2 = this$06.getThemeColor();
                        String navTextColor2 = themeColor2 != null ? themeColor2.getNavTextColor() : null;
                        themeTextView2.setTextColor(Intrinsics.areEqual(navTextColor2, "") || TextUtils.isEmpty(navTextColor2) ? ContextCompat.getColor(this$06, R.color.white) : Color.parseColor(navTextColor2));
                    } else {
                        DataColorModel themeColor3 = this$06.getThemeColor();
                        String globalTextColor = themeColor3 != null ? themeColor3.getGlobalTextColor() : null;
                        themeTextView.setTextColor(Intrinsics.areEqual(globalTextColor, "") || TextUtils.isEmpty(globalTextColor) ? ContextCompat.getColor(this$06, R.color.white) : Color.parseColor(globalTextColor));
                        DataColorModel themeColor4 = this$06.getThemeColor();
                        String globalTextColor2 = themeColor4 != null ? themeColor4.getGlobalTextColor() : null;
                        themeTextView2.setTextColor(Intrinsics.areEqual(globalTextColor2, "") || TextUtils.isEmpty(globalTextColor2) ? ContextCompat.getColor(this$06, R.color.white) : Color.parseColor(globalTextColor2));
                    }
                    DataColorModel themeColor = this$06.getThemeColor();
                    String homeCellBackColor = themeColor != null ? themeColor.getHomeCellBackColor() : null;
                    // The popup background uses the home cell colour, with the same white fallback
                    // and parse rule.
                    linearLayout.setBackgroundColor(Intrinsics.areEqual(homeCellBackColor, "") || TextUtils.isEmpty(homeCellBackColor) ? ContextCompat.getColor(this$06, R.color.white) : Color.parseColor(homeCellBackColor));
                }
                View view2 = this$06.backIcon;
                if (view2 != null) {
                    // The back icon gets id 7, which sets map type 1, the normal map, and closes
                    // the popup.
                    view2.setOnClickListener(new MeasurementClickListener(this$06, 7));
                }
                View view3 = this$06.rightIcon;
                if (view3 != null) {
                    // The right icon gets id 8, which goes to the default case: map type 2, the
                    // satellite map, then the popup closes.
                    view3.setOnClickListener(new MeasurementClickListener(this$06, 8));
                }
                this$06.infoPopup.setContentView(inflate);
                this$06.infoPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                this$06.infoPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                this$06.infoPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Being outside touchable and focusable lets a tap outside the popup, or the back
                // key, close it.
                this$06.infoPopup.setOutsideTouchable(true);
                this$06.infoPopup.setFocusable(true);
                this$06.infoPopup.setClippingEnabled(false);
                // The content slides from one parent height below its place up to its place (y
                // from 1.0 to 0.0), speeding up over 200 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200L);
                // If the popup is already showing, it is not shown a second time, and its content
                // is replaced without the animation or dimming.
                if (!this$06.infoPopup.isShowing()) {
                    // The popup sits at the bottom edge of the map container.
                    this$06.infoPopup.showAtLocation((View) this$06.findViewById(ViewIds.map_container), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    inflate.startAnimation(translateAnimation);
                    WindowManager.LayoutParams attributes = this$06.getWindow().getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                    // An alpha of 0.5 dims the whole activity window behind the popup.
                    attributes.alpha = 0.5f;
                    this$06.getWindow().setAttributes(attributes);
                }
                // The dismiss listener is set on every click, whether or not the popup was shown
                // this time.
                this$06.infoPopup.setOnDismissListener(new WeightPopupDismissListener(this$06, 6));
                return;
            // Id 6 moves the camera at once, without animation, to defaultLatLng at zoom 15.
            // Without a map nothing happens.
            case 6:
                int i7 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$07 = this.activity;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                HuaweiMap huaweiMap15 = this$07.huaweiMap;
                if (huaweiMap15 != null) {
                    huaweiMap15.moveCamera(CameraUpdateFactory.newLatLngZoom(this$07.defaultLatLng, 15.0f));
                    return;
                }
                return;
            // Id 7 shows the normal map; the popup closes even when there is no map.
            case 7:
                int i8 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$08 = this.activity;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                HuaweiMap huaweiMap16 = this$08.huaweiMap;
                if (huaweiMap16 != null) {
                    huaweiMap16.setMapType(1);
                }
                this$08.infoPopup.dismiss();
                return;
            // The default case shows the satellite map and closes the popup.
            default:
                int i9 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                AutomaticPlanningMeasurementActivityHms this$09 = this.activity;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                HuaweiMap huaweiMap17 = this$09.huaweiMap;
                if (huaweiMap17 != null) {
                    huaweiMap17.setMapType(2);
                }
                this$09.infoPopup.dismiss();
                return;
        }
    }
}
