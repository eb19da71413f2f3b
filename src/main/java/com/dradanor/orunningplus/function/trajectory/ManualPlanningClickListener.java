/*
 * Handles the taps on the manual trajectory planning screen. One listener class serves them all:
 * the action code given to its constructor picks which of fifteen branches onClick runs, and every
 * branch works directly on the fields, views and map of the shared
 * TrajectoryManualPlanningActivity. The branches cover leaving the screen, the add-point panel,
 * camera zoom, switching between curve and straight drawing, the map-type popup, saving the route,
 * undo, redo and adding a point. Undo and redo cooperate through the activity's lists: undo trims
 * the last entry of pointList, markerList, the flag lists and a polyline and records the removed
 * point and marker in tempList, and redo pops them back. After either one, the marker positions
 * are cleared before redrawTrack and updateTrackSegments run.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.just.agentweb.R;
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.dispatch.CallbackDispatcher;
import camera.CameraUpdates;
import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import kotlin.Pair;
import app.util4.EmptyPlanningBean;
import app.trajectory.WeightPopupDismissListener;
import app.resources.StringResources;
import text.StringBuilders;
import app.ui.click.BleServiceConfig;

import java.util.ArrayList;
import java.util.Stack;

/**
 * One class serves many buttons: the action code chosen at construction selects the branch of
 * onClick, so the same activity can hold several instances side by side, as case 6 does for codes
 * 13 and 14.
 */
public final class ManualPlanningClickListener implements View.OnClickListener {
  /**
   * Branch selector for onClick; codes 0 to 13 have their own case, and any other value, including
   * 14, reaches the default branch, which switches the map to type 2.
   */
  public final int action;

  /**
   * Screen whose views, map and planning lists every branch reads and mutates; the listener keeps
   * no state of its own besides this and the action code.
   */
  public final TrajectoryManualPlanningActivity activity;

  public ManualPlanningClickListener(TrajectoryManualPlanningActivity trajectoryManualPlanningActivity, int action) {
    this.action = action;
    this.activity = trajectoryManualPlanningActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int clickAction = this.action;
    TrajectoryManualPlanningActivity trajectoryManualPlanningActivity = this.activity;
    switch (clickAction) {
      case 0: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 0 only finishes the activity; nothing is saved here, unlike code 7.
        trajectoryManualPlanningActivity.finish();
        return;
      }
      case 1: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 1 backs out of adding a point: the bottom bar returns and both point panels are
        // hidden.
        trajectoryManualPlanningActivity.getMBind().layoutBottom.setVisibility(View.VISIBLE);
        trajectoryManualPlanningActivity.getMBind().layoutPointMenu.setVisibility(View.GONE);
        trajectoryManualPlanningActivity.getMBind().layoutAddPoint.setVisibility(View.GONE);
        // The preview marker that code 11 places is removed so it doesn't stay on the map after
        // cancelling; a null pending marker means none was placed.
        Marker mapMarker = trajectoryManualPlanningActivity.getPendingMarker();
        if (mapMarker != null) {
          mapMarker.remove();
        }
        return;
      }
      case 2: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 2 confirms the pending point; it needs both a pending position and a non-null
        // marker position list, otherwise it falls through to the no-route toast below.
        LatLng pendingLatLng = trajectoryManualPlanningActivity.pendingLatLng;
        if (pendingLatLng != null) {
          ArrayList positions = trajectoryManualPlanningActivity.getMarkerPositions();
          if (positions != null) {
            // trackDistanceTo measures the pending point against the marker positions; the result
            // is scaled by 1000 and truncated when put in the intent, so 1.2345 becomes 1234.5 and
            // is sent as 1234.
            double trackDistanceTo = MapTrackUtils.trackDistanceTo(positions, pendingLatLng) * 1000;
            String separator = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("输出markerPositions=" + trackDistanceTo + " markerPositions" + trajectoryManualPlanningActivity.getMarkerPositions() + " \n " + trajectoryManualPlanningActivity.pendingLatLng);
            // The chosen point and its distance travel as extras to
            // AutomaticPlanningAddPointActivity, and the return that follows skips the toast.
            Intent intent = new Intent(trajectoryManualPlanningActivity, (Class<?>) AutomaticPlanningAddPointActivity.class);
            intent.putExtra("mLabelPoint", trajectoryManualPlanningActivity.pendingLatLng);
            intent.putExtra("distanceToStart", (int) trackDistanceTo);
            trajectoryManualPlanningActivity.startActivity(intent);
            return;
          }
        }
        OSportApplication.appContextHolder.getClass();
        // Reached when there is no pending point or no marker list; the shared no-route message is
        // shown with the application context rather than the activity.
        Context context = AppContextHolder.getAppContext();
        int rp_no_route_tip = StringResources.rp_no_route_tip;
        String string = AppContextHolder.getAppContext().getResources().getString(rp_no_route_tip);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
        return;
      }
      case 3: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 3 recentres: the camera animates to defaultCenter at zoom 15, and nothing happens
        // if the map isn't ready yet.
        GoogleMap mapDelegateWrapper = trajectoryManualPlanningActivity.getMap();
        if (mapDelegateWrapper != null) {
          mapDelegateWrapper.animateCamera(CameraUpdates.zoomTo(trajectoryManualPlanningActivity.defaultCenter, 15.0f));
        }
        return;
      }
      case 4: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 4 turns on the mode under which code 10 requests routes between points, and swaps
        // ivCurve to its pressed drawable and ivStraight to its normal one.
        trajectoryManualPlanningActivity.initialFlag = true;
        OSportApplication.appContextHolder.getClass();
        Drawable curveDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.icon_quxian_p);
        Intrinsics.checkNotNull(curveDrawable);
        trajectoryManualPlanningActivity.getMBind().ivCurve.setBackground(curveDrawable);
        Drawable straightDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.icon_zhixian_n);
        Intrinsics.checkNotNull(straightDrawable);
        trajectoryManualPlanningActivity.getMBind().ivStraight.setBackground(straightDrawable);
        return;
      }
      case 5: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 5 is the opposite: with initialFlag false, code 10 adds points through
        // addCurrentPoint and a drawn polyline instead of route requests, and both icons go back
        // to their plain drawables.
        trajectoryManualPlanningActivity.initialFlag = false;
        OSportApplication.appContextHolder.getClass();
        Drawable curveDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.icon_quxian);
        Intrinsics.checkNotNull(curveDrawable);
        trajectoryManualPlanningActivity.getMBind().ivCurve.setBackground(curveDrawable);
        Drawable straightDrawable = ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.icon_zhixian);
        Intrinsics.checkNotNull(straightDrawable);
        trajectoryManualPlanningActivity.getMBind().ivStraight.setBackground(straightDrawable);
        return;
      }
      case 6: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 6 builds the map-type popup content afresh on every tap from a newly inflated
        // layout, and stores its two icons on the activity so listeners can be attached to them
        // below.
        View popupView = LayoutInflater.from(trajectoryManualPlanningActivity).inflate(LayoutIds.pop_trajectory_planning, null);
        trajectoryManualPlanningActivity.startIcon = (ImageView) popupView.findViewById(ViewIds.iv_row_trajectory_planning);
        trajectoryManualPlanningActivity.endIcon = (ImageView) popupView.findViewById(ViewIds.iv_trajectory_planning);
        ThemeTextView standardMapText = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_map_standard);
        ThemeTextView satelliteMapText = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_satellite_map);
        View backgroundView = popupView.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
        Intrinsics.checkNotNullExpressionValue(backgroundView, "popupView.findViewById(R…jectory_planning_map_bgk)");
        LinearLayout linearLayout = (LinearLayout) backgroundView;
        DataColorModel themeColor = trajectoryManualPlanningActivity.getThemeColor();
        // Theme colours are applied only when a theme with a global text colour exists; otherwise
        // the layout's own colours stay.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
          // For one specific package name the texts use the theme's nav text colour, and every
          // other package uses the global text colour. In both cases an empty or null colour
          // string falls back to white, and a non-empty one must be in a format Color.parseColor
          // accepts, or it throws IllegalArgumentException.
          if (Intrinsics.areEqual(trajectoryManualPlanningActivity.getPackageName(), "com.dradanor.avonsmart")) {
            DataColorModel standardTheme = trajectoryManualPlanningActivity.getThemeColor();
            standardMapText.setTextColor(!Intrinsics.areEqual(standardTheme != null ? standardTheme.getNavTextColor() : null, "") && !TextUtils.isEmpty(standardTheme != null ? standardTheme.getNavTextColor() : null) ? Color.parseColor(standardTheme != null ? standardTheme.getNavTextColor() : null) : ContextCompat.getColor(trajectoryManualPlanningActivity, R.color.white));
            DataColorModel satelliteTheme = trajectoryManualPlanningActivity.getThemeColor();
            satelliteMapText.setTextColor(!Intrinsics.areEqual(satelliteTheme != null ? satelliteTheme.getNavTextColor() : null, "") && !TextUtils.isEmpty(satelliteTheme != null ? satelliteTheme.getNavTextColor() : null) ? Color.parseColor(satelliteTheme != null ? satelliteTheme.getNavTextColor() : null) : ContextCompat.getColor(trajectoryManualPlanningActivity, R.color.white));
          } else {
            DataColorModel standardTheme = trajectoryManualPlanningActivity.getThemeColor();
            standardMapText.setTextColor(!Intrinsics.areEqual(standardTheme != null ? standardTheme.getGlobalTextColor() : null, "") && !TextUtils.isEmpty(standardTheme != null ? standardTheme.getGlobalTextColor() : null) ? Color.parseColor(standardTheme != null ? standardTheme.getGlobalTextColor() : null) : ContextCompat.getColor(trajectoryManualPlanningActivity, R.color.white));
            DataColorModel satelliteTheme = trajectoryManualPlanningActivity.getThemeColor();
            satelliteMapText.setTextColor(!Intrinsics.areEqual(satelliteTheme != null ? satelliteTheme.getGlobalTextColor() : null, "") && !TextUtils.isEmpty(satelliteTheme != null ? satelliteTheme.getGlobalTextColor() : null) ? Color.parseColor(satelliteTheme != null ? satelliteTheme.getGlobalTextColor() : null) : ContextCompat.getColor(trajectoryManualPlanningActivity, R.color.white));
          }
          DataColorModel backgroundTheme = trajectoryManualPlanningActivity.getThemeColor();
          // The popup background follows the same rule with the home cell background colour,
          // falling back to white.
          linearLayout.setBackgroundColor(!Intrinsics.areEqual(backgroundTheme != null ? backgroundTheme.getHomeCellBackColor() : null, "") && !TextUtils.isEmpty(backgroundTheme != null ? backgroundTheme.getHomeCellBackColor() : null) ? Color.parseColor(backgroundTheme != null ? backgroundTheme.getHomeCellBackColor() : null) : ContextCompat.getColor(trajectoryManualPlanningActivity, R.color.white));
        }
        ImageView startIcon = trajectoryManualPlanningActivity.startIcon;
        if (startIcon != null) {
          // The first icon selects the standard map (code 13 sets type 1) and the second selects
          // the satellite map (code 14 reaches the default branch, type 2).
          startIcon.setOnClickListener(new ManualPlanningClickListener(trajectoryManualPlanningActivity, 13));
        }
        ImageView endIcon = trajectoryManualPlanningActivity.endIcon;
        if (endIcon != null) {
          endIcon.setOnClickListener(new ManualPlanningClickListener(trajectoryManualPlanningActivity, 14));
        }
        // The popup window belongs to the activity and is reused; only its content view is
        // replaced, so the settings below are reapplied each time.
        PopupWindow popupWindow = trajectoryManualPlanningActivity.popupWindow;
        popupWindow.setContentView(popupView);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches and focus let a tap elsewhere dismiss the popup; with clipping off, the
        // window may extend past the screen edge.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        // Slide the popup up from the bottom edge
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        // The Y delta runs from 1.0 to 0.0 parent heights, so the view starts one full height
        // below its place and speeds up as it arrives over 200 ms.
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setDuration(200L);
        // Showing, animating and dimming happen only if the popup isn't already open, so a second
        // tap doesn't restart the slide.
        if (!popupWindow.isShowing()) {
          popupWindow.showAtLocation((View) trajectoryManualPlanningActivity.findViewById(ViewIds.map_container_trajectory), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
          popupView.startAnimation(translateAnimation);
          WindowManager.LayoutParams attributes = trajectoryManualPlanningActivity.getWindow().getAttributes();
          Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
          // The activity window drops to half opacity behind the popup while it is shown.
          attributes.alpha = 0.5f;
          trajectoryManualPlanningActivity.getWindow().setAttributes(attributes);
        }
        // The dismiss listener is set even when the popup was already showing, replacing any
        // earlier one.
        popupWindow.setOnDismissListener(new WeightPopupDismissListener(trajectoryManualPlanningActivity, 9));
        return;
      }
      case 7: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        String separator = LogConfig.LINE_SEPARATOR;
        // Code 7 saves the planned route; the debug line logs the marker positions and point paths
        // before anything is checked.
        MainEventHandler.logDebugObject("输出markerPositions=" + trajectoryManualPlanningActivity.getMarkerPositions() + " mLabelPointsPath=" + trajectoryManualPlanningActivity.pointPaths);
        ArrayList positions = trajectoryManualPlanningActivity.getMarkerPositions();
        // Saving needs at least one marker position; a null or empty list goes to the no-route
        // toast instead.
        if (positions != null) {
          Integer positionCount = positions.size();
          Intrinsics.checkNotNull(positionCount);
          if (positionCount.intValue() > 0) {
            // The track distance is truncated to an int for the bean, so 1234.9 is stored as 1234.
            int trackDistance = (int) trajectoryManualPlanningActivity.calculateTrackDistance();
            String placeholderText = trajectoryManualPlanningActivity.placeholderText;
            // The added points and the marker positions go through toRealmLatLngList, while the
            // point names, distances, paths, closing times and open flags are passed as the
            // activity's own RealmLists.
            RealmList addedPoints = ZenmefenUtils.toRealmLatLngList(trajectoryManualPlanningActivity.addedPointLatLngs);
            RealmList pointPaths = trajectoryManualPlanningActivity.pointPaths;
            RealmList pointOpenFlags = trajectoryManualPlanningActivity.pointOpenFlags;
            RealmList pointClosingTimes = trajectoryManualPlanningActivity.pointClosingTimes;
            ArrayList checkedPositions = trajectoryManualPlanningActivity.getMarkerPositions();
            Intrinsics.checkNotNull(checkedPositions);
            RealmList markerPoints = ZenmefenUtils.toRealmLatLngList(checkedPositions);
            RealmList pointNames = trajectoryManualPlanningActivity.pointNames;
            RealmList pointDistances = trajectoryManualPlanningActivity.pointDistances;
            // Values this screen doesn't know are given as zero, null or false; the argument order
            // must match the GpsAutomaticPlanningBean constructor, where placeholderText and the
            // distance are the eighth and ninth arguments.
            GpsAutomaticPlanningBean gpsAutomaticPlanningBean = new GpsAutomaticPlanningBean(0, null, null, 0, null, false, false, placeholderText, trackDistance, null, null, markerPoints, addedPoints, pointNames, pointDistances, pointPaths, pointClosingTimes, pointOpenFlags);
            // The bean is handed over through the static EmptyPlanningBean.planningBean rather
            // than an intent extra, and it is set before startTo so it is already in place when
            // the save screen is launched.
            EmptyPlanningBean.planningBean = gpsAutomaticPlanningBean;
            trajectoryManualPlanningActivity.startTo(AutomaticPlanningSaveTrackActivity.class);
            // The event is posted after the save screen is started, carrying the type string and
            // 0.
            EventBus.getDefault().post(new MessageEvent("end_type_gps_saved_sport_type", 0));
            return;
          }
        }
        OSportApplication.appContextHolder.getClass();
        Context context = AppContextHolder.getAppContext();
        int rp_no_route_tip = StringResources.rp_no_route_tip;
        String string = AppContextHolder.getAppContext().getResources().getString(rp_no_route_tip);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
        return;
      }
      case 8: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 8 undoes the last point, but only when pointList has one; with an empty list the
        // tap does nothing.
        ArrayList pointList = trajectoryManualPlanningActivity.pointList;
        Intrinsics.checkNotNull(pointList);
        if (!pointList.isEmpty()) {
          GoogleMap mapBeforeUndo = trajectoryManualPlanningActivity.getMap();
          if (mapBeforeUndo != null) {
            // The map is cleared before and again after the lists are trimmed; what is visible
            // afterwards depends on the markers added back below and on redrawTrack.
            mapBeforeUndo.clear();
          }
          ArrayList pointsToTrim = trajectoryManualPlanningActivity.pointList;
          Intrinsics.checkNotNull(pointsToTrim);
          ArrayList pointsForSize = trajectoryManualPlanningActivity.pointList;
          Intrinsics.checkNotNull(pointsForSize);
          // The last point is removed by index (size minus one) and kept as removedPoint for redo.
          LatLng removedPoint = (LatLng) pointsToTrim.remove(pointsForSize.size() - 1);
          // segmentFlags and showLineFlags are trimmed only if non-empty, so flag lists shorter
          // than pointList don't throw here.
          if (!trajectoryManualPlanningActivity.segmentFlags.isEmpty()) {
            trajectoryManualPlanningActivity.segmentFlags.remove(trajectoryManualPlanningActivity.segmentFlags.size() - 1);
          }
          if (!trajectoryManualPlanningActivity.showLineFlags.isEmpty()) {
            trajectoryManualPlanningActivity.showLineFlags.remove(trajectoryManualPlanningActivity.showLineFlags.size() - 1);
          }
          ArrayList markerList = trajectoryManualPlanningActivity.markerList;
          Intrinsics.checkNotNull(markerList);
          Marker removedMarker;
          // The last marker is taken out of the list and off the map; with no markers, null is
          // recorded instead, and redo in code 9 then skips that entry.
          if (markerList.size() >= 1) {
            ArrayList markersToTrim = trajectoryManualPlanningActivity.markerList;
            Intrinsics.checkNotNull(markersToTrim);
            ArrayList markersForSize = trajectoryManualPlanningActivity.markerList;
            Intrinsics.checkNotNull(markersForSize);
            removedMarker = (Marker) markersToTrim.remove(markersForSize.size() - 1);
            removedMarker.remove();
          } else {
            removedMarker = null;
          }
          // The undo stack is popped only when it isn't empty; the popped value isn't used.
          Stack stack = trajectoryManualPlanningActivity.undoStack;
          if (!stack.empty()) {
            stack.pop();
          }
          GoogleMap mapAfterUndo = trajectoryManualPlanningActivity.getMap();
          if (mapAfterUndo != null) {
            mapAfterUndo.clear();
          }
          // The start marker is redrawn when points remain or more than one polyline exists; with
          // neither, the map stays cleared and startMarker keeps its old reference.
          if (trajectoryManualPlanningActivity.currentPolylineList.size() > 1 || !trajectoryManualPlanningActivity.pointList.isEmpty()) {
            try {
              // The last polyline is removed from the list and from the map; any exception here is
              // printed and ignored, so the rest of the undo still runs.
              if (trajectoryManualPlanningActivity.currentPolylineList.size() >= 1) {
                ArrayList polylineList = trajectoryManualPlanningActivity.currentPolylineList;
                Polyline lastLine = (Polyline) polylineList.remove(polylineList.size() - 1);
                if (lastLine != null) {
                  lastLine.remove();
                }
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出currentPolylineList=" + trajectoryManualPlanningActivity.currentPolylineList.size());
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            // The new start marker goes at the location from getCurrentLatLng, not at a stored
            // first point.
            GoogleMap startMap = trajectoryManualPlanningActivity.getMap();
            Marker startMarker;
            if (startMap != null) {
              MarkerOptions markerOptions = new MarkerOptions();
              markerOptions.j(trajectoryManualPlanningActivity.getCurrentLatLng());
              markerOptions.h = true;
              markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
              startMarker = startMap.addMarker(markerOptions);
            } else {
              startMarker = null;
            }
            trajectoryManualPlanningActivity.startMarker = startMarker;
          }
          // Marker positions are emptied first, and then redrawTrack and updateTrackSegments run
          // on the trimmed lists; code 9 uses the same order.
          ArrayList positions = trajectoryManualPlanningActivity.getMarkerPositions();
          Intrinsics.checkNotNull(positions);
          positions.clear();
          trajectoryManualPlanningActivity.redrawTrack();
          trajectoryManualPlanningActivity.updateTrackSegments();
          // The removed point and marker are appended to tempList last, so repeated undos stack up
          // and code 9 restores the newest one first.
          trajectoryManualPlanningActivity.tempList.add(new Pair(removedPoint, removedMarker));
        }
        return;
      }
      case 9: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 9 redoes the last undo; an empty tempList means there is nothing to restore, and
        // the tap is ignored.
        ArrayList tempList = trajectoryManualPlanningActivity.tempList;
        if (tempList.isEmpty()) {
          return;
        }
        Pair pair = (Pair) tempList.remove(tempList.size() - 1);
        LatLng restoredPoint = (LatLng) pair.getFirst();
        Marker restoredMarker = (Marker) pair.getSecond();
        // A pair with a null marker, left by an undo that found no marker, is dropped without
        // restoring its point, though the marker positions are still cleared and the track redrawn
        // below.
        if (restoredPoint != null && restoredMarker != null) {
          ArrayList pointList = trajectoryManualPlanningActivity.pointList;
          Intrinsics.checkNotNull(pointList);
          // The point and its earlier Marker object go back on the ends of their lists; that
          // marker was removed from the map during undo, and this branch doesn't add it to the map
          // again.
          pointList.add(restoredPoint);
          ArrayList markerList = trajectoryManualPlanningActivity.markerList;
          Intrinsics.checkNotNull(markerList);
          markerList.add(restoredMarker);
          // The restored flags are FALSE and TRUE, the reverse of the TRUE and FALSE that code 10
          // stores for a new point.
          trajectoryManualPlanningActivity.segmentFlags.add(Boolean.FALSE);
          trajectoryManualPlanningActivity.showLineFlags.add(Boolean.TRUE);
          GoogleMap mapDelegateWrapper = trajectoryManualPlanningActivity.getMap();
          Marker startMarker;
          if (mapDelegateWrapper != null) {
            // A start marker is placed at the restored point, replacing the activity's startMarker
            // reference.
            MarkerOptions markerOptions = TodayHelper.toMarkerOptions(restoredPoint);
            markerOptions.h = true;
            markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
            startMarker = mapDelegateWrapper.addMarker(markerOptions);
          } else {
            startMarker = null;
          }
          trajectoryManualPlanningActivity.startMarker = startMarker;
          // A polyline is restored from polylineHistory at the index equal to the current list
          // size: with three in history and one current, entry 1 is appended, giving two. Nothing
          // is added once the current list is as long as the history.
          if (trajectoryManualPlanningActivity.polylineHistory.size() > 0 && trajectoryManualPlanningActivity.polylineHistory.size() > trajectoryManualPlanningActivity.currentPolylineList.size()) {
            Polyline restoredLine = (Polyline) trajectoryManualPlanningActivity.polylineHistory.get(trajectoryManualPlanningActivity.currentPolylineList.size());
            trajectoryManualPlanningActivity.currentPolylineList.add(restoredLine);
          }
        }
        ArrayList positions = trajectoryManualPlanningActivity.getMarkerPositions();
        Intrinsics.checkNotNull(positions);
        positions.clear();
        trajectoryManualPlanningActivity.redrawTrack();
        trajectoryManualPlanningActivity.updateTrackSegments();
        return;
      }
      case 10: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 10 adds a point at the current location; initialFlag, set by codes 4 and 5, picks
        // the routed path here or the plain path in the else branch.
        if (trajectoryManualPlanningActivity.initialFlag) {
          // While pendingStep is 2, the tap only shows the loading text as a toast and adds
          // nothing.
          if (trajectoryManualPlanningActivity.pendingStep != 2) {
            LatLng currentLatLng = trajectoryManualPlanningActivity.getCurrentLatLng();
            LatLng lastLatLng = trajectoryManualPlanningActivity.lastLatLng;
            Stack undoStack = trajectoryManualPlanningActivity.undoStack;
            // With a previous point, the new one is compared against it and may lead to a route
            // request; with none, it becomes the first point in the else branch.
            if (lastLatLng != null) {
              double currentLatitude = trajectoryManualPlanningActivity.getCurrentLatLng().b;
              // A point is added only when latitude or longitude differs from the last one; a tap
              // at the same position is ignored but still starts the timer and loading message
              // below.
              boolean sameLatitude = lastLatLng.latitude == currentLatitude;
              // The dispatcher is fetched once and used both to stop it before a direct add and to
              // show the loading message afterwards.
              BleServiceConfig bleServiceConfig = trajectoryManualPlanningActivity.getDispatcher();
              {
                LatLng previousLatLng = trajectoryManualPlanningActivity.lastLatLng;
                Intrinsics.checkNotNull(previousLatLng);
                double currentLongitude = trajectoryManualPlanningActivity.getCurrentLatLng().c;
                if (!sameLatitude || previousLatLng.longitude != currentLongitude) {
                  ArrayList pointList = trajectoryManualPlanningActivity.pointList;
                  Intrinsics.checkNotNull(pointList);
                  // The point, an undo entry, a TRUE segment flag and a FALSE show-line flag are
                  // appended together, so each of these lists grows by one per accepted point.
                  pointList.add(currentLatLng);
                  undoStack.push(currentLatLng);
                  trajectoryManualPlanningActivity.segmentFlags.add(Boolean.TRUE);
                  trajectoryManualPlanningActivity.showLineFlags.add(Boolean.FALSE);
                  GoogleMap pointMap = trajectoryManualPlanningActivity.getMap();
                  Marker pointMarker;
                  if (pointMap != null) {
                    MarkerOptions markerOptions = TodayHelper.toMarkerOptions(currentLatLng);
                    markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                    pointMarker = pointMap.addMarker(markerOptions);
                  } else {
                    pointMarker = null;
                  }
                  ArrayList markerList = trajectoryManualPlanningActivity.markerList;
                  Intrinsics.checkNotNull(markerList);
                  // checkNotNull throws if no marker was created, so without a map the tap stops
                  // here, after the point and flags have already been added.
                  Intrinsics.checkNotNull(pointMarker);
                  markerList.add(pointMarker);
                  // Any currentPolyline is removed from the map before the new segment is
                  // considered.
                  Polyline currentPolyline = trajectoryManualPlanningActivity.currentPolyline;
                  if (currentPolyline != null) {
                    currentPolyline.remove();
                  }
                  ArrayList points = trajectoryManualPlanningActivity.pointList;
                  if (points != null && !points.isEmpty()) {
                    ArrayList checkedPoints = trajectoryManualPlanningActivity.pointList;
                    Intrinsics.checkNotNull(checkedPoints);
                    // Routing needs two points: the newest becomes routeTo and the one before it
                    // becomes routeFrom.
                    if (checkedPoints.size() >= 2) {
                      ArrayList lastPointSource = trajectoryManualPlanningActivity.pointList;
                      Intrinsics.checkNotNull(lastPointSource);
                      ArrayList lastPointSize = trajectoryManualPlanningActivity.pointList;
                      Intrinsics.checkNotNull(lastPointSize);
                      LatLng lastPoint = (LatLng) lastPointSource.get(lastPointSize.size() - 1);
                      ArrayList segmentFlags = trajectoryManualPlanningActivity.segmentFlags;
                      ArrayList flagIndexSource = trajectoryManualPlanningActivity.pointList;
                      Intrinsics.checkNotNull(flagIndexSource);
                      // The flag read is the one at the newest point's index in segmentFlags; only
                      // when it is true is a single-point polyline added to polylines and the
                      // route step below considered.
                      boolean showPolyline = (Boolean) segmentFlags.get(flagIndexSource.size() - 1);
                      GoogleMap lastPointMap = trajectoryManualPlanningActivity.getMap();
                      Marker lastPointMarker = pointMarker;
                      ArrayList markers = trajectoryManualPlanningActivity.markerList;
                      Intrinsics.checkNotNull(markers);
                      Intrinsics.checkNotNull(lastPointMarker);
                      String separator = LogConfig.LINE_SEPARATOR;
                      MainEventHandler.logDebug("TAG", "showPolylineshowPolyline=:" + showPolyline);
                      if (showPolyline) {
                        GoogleMap lineMap = trajectoryManualPlanningActivity.getMap();
                        Polyline line;
                        if (lineMap != null) {
                          PolylineOptions polylineOptions = new PolylineOptions();
                          polylineOptions.add(lastPoint);
                          line = lineMap.addPolyline(polylineOptions);
                        } else {
                          line = null;
                        }
                        trajectoryManualPlanningActivity.polylines.add(line);
                      }
                      ArrayList fromSource = trajectoryManualPlanningActivity.pointList;
                      Intrinsics.checkNotNull(fromSource);
                      ArrayList fromSize = trajectoryManualPlanningActivity.pointList;
                      Intrinsics.checkNotNull(fromSize);
                      LatLng routeFrom = (LatLng) fromSource.get(fromSize.size() - 2);
                      ArrayList toSource = trajectoryManualPlanningActivity.pointList;
                      Intrinsics.checkNotNull(toSource);
                      ArrayList toSize = trajectoryManualPlanningActivity.pointList;
                      Intrinsics.checkNotNull(toSize);
                      LatLng routeTo = (LatLng) toSource.get(toSize.size() - 1);
                      if (showPolyline) {
                        ArrayList loggedPoints = trajectoryManualPlanningActivity.pointList;
                        Intrinsics.checkNotNull(loggedPoints);
                        androidx.viewpager.widget.a_2.o("updatePointProjectshowPolyline:", loggedPoints.size());
                        ArrayList routePoints = trajectoryManualPlanningActivity.pointList;
                        Intrinsics.checkNotNull(routePoints);
                        if (routePoints.size() >= 2) {
                          MainEventHandler.logDebug("TAG", "updatePointProjectshowPolyline==:" + routeFrom + "---" + routeTo);
                          double trackDistance = trajectoryManualPlanningActivity.calculateTrackDistance();
                          double totalDistance = trajectoryManualPlanningActivity.calculateTotalDistance();
                          MainEventHandler.logDebug("TAG", StringBuilders.withDouble("updatePointProjectshowPolylintotalDistancee==:", trackDistance, "---").append(totalDistance).toString());
                          // When calculateTrackDistance exceeds calculateTotalDistance by less
                          // than 50000, a route between the two points is requested, with success
                          // and failure callbacks bound to the activity; for example, 60000
                          // against 5000 gives 55000 and skips the request.
                          if (trajectoryManualPlanningActivity.calculateTrackDistance() - trajectoryManualPlanningActivity.calculateTotalDistance() < 50000.0d) {
                            new GeocodeService().requestRoute(0, routeFrom, routeTo, new TrajectoryRequestSuccessCallback(trajectoryManualPlanningActivity), new TrajectoryRequestFailureCallback(trajectoryManualPlanningActivity));
                          } else {
                            // Otherwise the dispatcher is stopped if it is enabled, and
                            // addCurrentPoint is called instead of a route request.
                            if (bleServiceConfig.isEnabled()) {
                              bleServiceConfig.stop();
                            }
                            a5_2 timer = trajectoryManualPlanningActivity.mapHelperSync;
                            if (timer != null) {
                              timer.x();
                            }
                            trajectoryManualPlanningActivity.addCurrentPoint();
                          }
                        }
                        ArrayList remainingPoints = trajectoryManualPlanningActivity.pointList;
                        Intrinsics.checkNotNull(remainingPoints);
                        if (remainingPoints.isEmpty()) {
                          GoogleMap clearMap = trajectoryManualPlanningActivity.getMap();
                          if (clearMap != null) {
                            clearMap.clear();
                          }
                        }
                      }
                    }
                  }
                  ThemeTextView distanceView = trajectoryManualPlanningActivity.getMBind().tvDistance;
                  // The distance label is refreshed after every accepted point: the track distance
                  // is divided by 1000 and, for any CURR_UNIT other than 0, multiplied by
                  // 0.6213712, so 5230 gives 5.23, or about 3.2498, before formatting with the
                  // pattern 0.00.
                  float distanceKm = (float) trajectoryManualPlanningActivity.calculateTrackDistance() / 1000;
                  String str;
                  if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                    str = ZenmefenUtils.formatFloatValue(distanceKm, "0.00");
                  } else {
                    // kilometres to miles
                    str = ZenmefenUtils.formatFloatValue(distanceKm * 0.6213712f, "0.00");
                  }
                  // The formatted number and the label from getDistanceUnitLabel are joined into
                  // tvDistance.
                  FunDoHelpers.setTextConcat(str, trajectoryManualPlanningActivity.getDistanceUnitLabel(), distanceView);
                }
              }
              // A new timer is created on every accepted tap, stopping and replacing the previous
              // one; after 10000 ms its callback fires, and the loading message is shown meanwhile.
              a5_2 previousTimer = trajectoryManualPlanningActivity.mapHelperSync;
              if (previousTimer != null) {
                previousTimer.x();
              }
              a5_2 routeTimer = new a5_2(17, 0);
              trajectoryManualPlanningActivity.mapHelperSync = routeTimer;
              routeTimer.w(10000L, new CallbackDispatcher((Object) trajectoryManualPlanningActivity, 8));
              int srl_header_loading = StringResources.srl_header_loading;
              OSportApplication.appContextHolder.getClass();
              String loadingText = AppContextHolder.getAppContext().getResources().getString(srl_header_loading);
              Intrinsics.checkNotNullExpressionValue(loadingText, "getContext().resources.getString(id)");
              // The loading text is shown through the dispatcher with the activity, not as the
              // toast used when pendingStep is 2.
              bleServiceConfig.showMessage(trajectoryManualPlanningActivity, loadingText);
            } else {
              ArrayList pointList = trajectoryManualPlanningActivity.pointList;
              Intrinsics.checkNotNull(pointList);
              // First point: it is recorded like any other, with the same flags and marker, but no
              // route is requested because there is no earlier point to join it to.
              pointList.add(currentLatLng);
              undoStack.push(currentLatLng);
              trajectoryManualPlanningActivity.segmentFlags.add(Boolean.TRUE);
              trajectoryManualPlanningActivity.showLineFlags.add(Boolean.FALSE);
              GoogleMap firstPointMap = trajectoryManualPlanningActivity.getMap();
              Marker firstMarker;
              if (firstPointMap != null) {
                MarkerOptions markerOptions = TodayHelper.toMarkerOptions(currentLatLng);
                markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_starting);
                firstMarker = firstPointMap.addMarker(markerOptions);
              } else {
                firstMarker = null;
              }
              ArrayList markerList = trajectoryManualPlanningActivity.markerList;
              Intrinsics.checkNotNull(markerList);
              Intrinsics.checkNotNull(firstMarker);
              markerList.add(firstMarker);
              // updatePlanningState(false) runs right away, while a MultiTaskRunnable with code 16
              // and this point is posted to the main thread 1500 ms later.
              trajectoryManualPlanningActivity.updatePlanningState(false);
              new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(16, currentLatLng, trajectoryManualPlanningActivity), 1500L);
            }
            // lastLatLng is updated even when a tap at the same position was ignored, so the next
            // comparison is against the latest tap.
            trajectoryManualPlanningActivity.lastLatLng = currentLatLng;
          } else {
            int srl_header_loading = StringResources.srl_header_loading;
            OSportApplication.appContextHolder.getClass();
            String loadingText = AppContextHolder.getAppContext().getResources().getString(srl_header_loading);
            Intrinsics.checkNotNullExpressionValue(loadingText, "getContext().resources.getString(id)");
            Toast.makeText(trajectoryManualPlanningActivity, loadingText, Toast.LENGTH_SHORT).show();
          }
        } else {
          // Plain mode: historyPoints is replaced with a fresh list before addCurrentPoint runs,
          // and the polyline options are built from that list afterwards.
          trajectoryManualPlanningActivity.historyPoints = new ArrayList<>();
          trajectoryManualPlanningActivity.addCurrentPoint();
          PolylineOptions polylineOptions = new PolylineOptions();
          ArrayList historyPoints = trajectoryManualPlanningActivity.historyPoints;
          Intrinsics.checkNotNull(historyPoints);
          polylineOptions.j(historyPoints);
          polylineOptions.c = 10.0f;
          polylineOptions.d = Color.parseColor("#00C996");
          GoogleMap mapDelegateWrapper = trajectoryManualPlanningActivity.getMap();
          // The polyline, or null when there is no map, is appended to currentPolylineList, the
          // list that code 8 trims on undo.
          Polyline line = mapDelegateWrapper != null ? mapDelegateWrapper.addPolyline(polylineOptions) : null;
          trajectoryManualPlanningActivity.currentPolylineList.add(line);
        }
        return;
      }
      case 11: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 11 opens the add-point panel; the bottom bar becomes INVISIBLE rather than GONE, so
        // it keeps its space in the layout.
        trajectoryManualPlanningActivity.getMBind().layoutAddPoint.setVisibility(View.VISIBLE);
        trajectoryManualPlanningActivity.getMBind().layoutBottom.setVisibility(View.INVISIBLE);
        // Any previous pending marker is removed first, so only one preview exists at a time.
        Marker pendingMarker = trajectoryManualPlanningActivity.getPendingMarker();
        if (pendingMarker != null) {
          pendingMarker.remove();
        }
        ArrayList positions = trajectoryManualPlanningActivity.getMarkerPositions();
        // A preview marker is placed only when there is more than one marker position, at the
        // first position in the list; code 1 removes it on cancel.
        if (positions != null && positions.size() > 1) {
          GoogleMap mapDelegateWrapper = trajectoryManualPlanningActivity.getMap();
          Marker midpointMarker;
          if (mapDelegateWrapper != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            ArrayList firstPositions = trajectoryManualPlanningActivity.getMarkerPositions();
            Intrinsics.checkNotNull(firstPositions);
            markerOptions.position((LatLng) firstPositions.get(0));
            markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_zhongjiandian);
            midpointMarker = mapDelegateWrapper.addMarker(markerOptions);
          } else {
            midpointMarker = null;
          }
          // Null is stored when the map isn't available, and both code 1 and this branch check for
          // null before removing.
          trajectoryManualPlanningActivity.setPendingMarker(midpointMarker);
        }
        return;
      }
      case 12: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        // Code 12 closes the point menu only; unlike code 1, it leaves layoutAddPoint and the
        // pending marker untouched.
        trajectoryManualPlanningActivity.getMBind().layoutBottom.setVisibility(View.VISIBLE);
        trajectoryManualPlanningActivity.getMBind().layoutPointMenu.setVisibility(View.GONE);
        return;
      }
      case 13: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        GoogleMap mapDelegateWrapper = trajectoryManualPlanningActivity.getMap();
        if (mapDelegateWrapper != null) {
          // Type 1 is the normal map type in the Google Maps API; the popup closes even when there
          // is no map.
          mapDelegateWrapper.setMapType(1);
        }
        trajectoryManualPlanningActivity.popupWindow.dismiss();
        return;
      }
      default: {
        int mode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(trajectoryManualPlanningActivity, "this$0");
        GoogleMap mapDelegateWrapper = trajectoryManualPlanningActivity.getMap();
        if (mapDelegateWrapper != null) {
          // Type 2 is the satellite map type; code 14 and any other code outside 0 to 13, negative
          // ones included, land here.
          mapDelegateWrapper.setMapType(2);
        }
        trajectoryManualPlanningActivity.popupWindow.dismiss();
        return;
      }
    }
  }
}
