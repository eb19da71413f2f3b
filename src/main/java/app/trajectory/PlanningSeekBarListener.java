/*
 * Reacts to seek bar changes on seven kinds of owner, chosen by an integer mode fixed at
 * construction. Mode 0 copies the progress into a weight fragment's label and target weight. Every
 * other mode treats the progress as an index into a list of map points held by one of six planning
 * activities. In those modes, each change cancels any running animator kept in target, removes the
 * owner's current point marker, places a new marker at the indexed point while the panel is
 * visible, and, when a following point exists, starts a short ValueAnimator whose updates go to an
 * AnimatorUpdateHandler. The touch start and stop callbacks only check their argument.
 */
package app.trajectory;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivityHms;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivityHms;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import app.animation.AnimatorUpdateHandler;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Mode values pair with owner types as follows: 0 WeightDetailDayFragment, 1
 * AutomaticPlanningDetailedHistoryPointActivity, 2
 * AutomaticPlanningDetailedHistoryPointActivityHms, 3 AutomaticPlanningSearchFirstActivity, 4
 * AutomaticPlanningSearchFirstActivityHms, 5 TrajectoryManualPlanningActivity, and any other value
 * TrajectoryManualPlanningActivityHms.
 */
public final class PlanningSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Read in every callback to pick a branch; values outside 0 to 5 all land in the default
     * branch, so 6 and 42 behave the same.
     */
    public final int mode;
    /**
     * Never checked against mode at construction; each progress change casts it to the type its
     * mode expects, so a mismatched pairing only fails with ClassCastException on the first
     * change.
     */
    public final Object owner;
    // TextView in mode 0, otherwise the marker animator
    public Object target;

    // Constructor for mode 0
    public PlanningSeekBarListener(TextView textView, WeightDetailDayFragment weightDetailDayFragment) {
        // This is the only constructor that sets target, so in the map modes target starts as null
        // until the first animator is built.
        mode = 0;
        this.target = textView;
        this.owner = weightDetailDayFragment;
    }

    // Constructor for the map activity modes
    public PlanningSeekBarListener(BaseActivity baseActivity, int modeValue) {
        // Stored without range checking; the pairing between this value and the activity's
        // concrete type is the caller's responsibility.
        mode = modeValue;
        // target is left null here, which is why every map branch tests it for null before
        // cancelling.
        this.owner = baseActivity;
    }

    /**
     * Dispatches on mode, and every branch first checks seekBar. Each branch returns as soon as a
     * condition fails, so one call creates at most one marker and one animator.
     */
    @Override // SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // owner and mode are copied into locals once, and each branch casts obj to the owner type
        // for its mode.
        Object obj = this.owner;
        int modeValue = this.mode;
        // These two stay null unless a map exists in the search and manual planning branches; a
        // missing map then stores null as the owner's current marker instead of leaving the
        // removed one referenced.
        Marker marker = null;
        com.google.android.gms.maps.model.Marker mapMarker = null;
        switch (modeValue) {
            case 0:
                // Kotlin's Intrinsics throws if seekBar is null; every branch of all three
                // callbacks repeats this check.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Only user drags above 9 are applied. A progress of 65 sets the label to "65" and
                // the target weight to 65, while programmatic changes and values 0 to 9 leave both
                // untouched.
                if (fromUser && progress > 9) {
                    ((TextView) this.target).setText(progress + "");
                    ((WeightDetailDayFragment) obj).setTarget_weight(progress);
                    return;
                }
                return;
            case 1:
                // Cancelling the previous animator before building a new one keeps its update
                // callbacks, which carry the old index, from running alongside the new one.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ValueAnimator valueAnimator = (ValueAnimator) this.target;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    ValueAnimator valueAnimator2 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator2);
                    valueAnimator2.cancel();
                }
                AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = (AutomaticPlanningDetailedHistoryPointActivity) obj;
                // With an empty list nothing happens, and the previous marker stays on the map.
                if (automaticPlanningDetailedHistoryPointActivity.getPathPoints().size() >= 1) {
                    // getIconFactory returns the owner's current point marker. Removing it before
                    // adding a new one keeps a single point marker on the map during a drag.
                    com.google.android.gms.maps.model.Marker mapMarker2 = automaticPlanningDetailedHistoryPointActivity.getIconFactory();
                    if (mapMarker2 != null) {
                        mapMarker2.remove();
                    }
                    // Visibility 0 is View.VISIBLE. When leftCard is hidden, the old marker is
                    // still removed but no replacement is added and no animator starts.
                    if (automaticPlanningDetailedHistoryPointActivity.getMBind().leftCard.getVisibility() == 0) {
                        ArrayList arrayList = automaticPlanningDetailedHistoryPointActivity.getPathPoints();
                        if (arrayList != null) {
                            GoogleMap mapDelegateWrapper = automaticPlanningDetailedHistoryPointActivity.getMapController();
                            // The map must exist at this point; a null map throws here instead of
                            // being skipped as in the search and manual planning branches.
                            Intrinsics.checkNotNull(mapDelegateWrapper);
                            MarkerOptions markerOptions = new MarkerOptions();
                            // progress is used directly as a list index, so it must be below the
                            // list size, otherwise get throws IndexOutOfBoundsException.
                            markerOptions.position((LatLng) arrayList.get(progress));
                            // Assigns the descriptor for the icon_zhongjiandian drawable to
                            // markerOptions.e; the Hms branches pass the same drawable id to
                            // TodayHelper.addHuaweiMarker instead.
                            markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_zhongjiandian);
                            // The new marker is stored on the owner so that the next progress
                            // change can remove it.
                            automaticPlanningDetailedHistoryPointActivity.setIconFactory(mapDelegateWrapper.addMarker(markerOptions));
                        }
                        // Animates only with more than two points and a point after the current
                        // index. With five points, progress 3 animates because 3 < 4, progress 4
                        // does not, and a two-point list never animates.
                        if (arrayList != null && arrayList.size() > 2 && progress < arrayList.size() - 1) {
                            // The fresh animator replaces target right away, so the next progress
                            // change can find it and cancel it. It runs its value from 0.0 to 1.0.
                            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                            this.target = ofFloat;
                            if (ofFloat != null) {
                                // A 100 ms duration with a linear interpolator spreads the
                                // fraction evenly over a short span, well within a typical drag
                                // step.
                                ofFloat.setDuration(100L);
                            }
                            ValueAnimator valueAnimator3 = (ValueAnimator) this.target;
                            if (valueAnimator3 != null) {
                                valueAnimator3.setInterpolator(new LinearInterpolator());
                            }
                            ValueAnimator valueAnimator4 = (ValueAnimator) this.target;
                            if (valueAnimator4 != null) {
                                // The handler gets the owner, the index the marker was placed at,
                                // and tag 1. Each map branch passes its own tag from 1 to 6, and
                                // the handler uses it to tell the owners apart.
                                valueAnimator4.addUpdateListener(new AnimatorUpdateHandler(automaticPlanningDetailedHistoryPointActivity, progress, 1));
                            }
                            ValueAnimator valueAnimator5 = (ValueAnimator) this.target;
                            if (valueAnimator5 != null) {
                                // Started only after the duration, interpolator and listener are
                                // set, so the first frame already reaches the handler.
                                valueAnimator5.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ValueAnimator valueAnimator6 = (ValueAnimator) this.target;
                if (valueAnimator6 != null && valueAnimator6.isRunning()) {
                    ValueAnimator valueAnimator7 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator7);
                    valueAnimator7.cancel();
                }
                AutomaticPlanningDetailedHistoryPointActivityHms automaticPlanningDetailedHistoryPointActivityHms = (AutomaticPlanningDetailedHistoryPointActivityHms) obj;
                // Here the points come from getDistances, whose elements are cast to the Hms
                // LatLng type below. Too few points means the old marker stays.
                if (automaticPlanningDetailedHistoryPointActivityHms.getDistances().size() >= 1) {
                    // getCurrentMarker holds the Hms branch's single point marker and is removed
                    // before a replacement is placed.
                    Marker marker2 = automaticPlanningDetailedHistoryPointActivityHms.getCurrentMarker();
                    if (marker2 != null) {
                        marker2.remove();
                    }
                    // The same leftCard visibility gate as mode 1 applies, so a hidden card
                    // removes the marker without adding another.
                    if (automaticPlanningDetailedHistoryPointActivityHms.getMBind().leftCard.getVisibility() == 0) {
                        ArrayList arrayList2 = automaticPlanningDetailedHistoryPointActivityHms.getDistances();
                        if (arrayList2 != null) {
                            HuaweiMap huaweiMap = automaticPlanningDetailedHistoryPointActivityHms.getMap();
                            // As in mode 1, a missing HuaweiMap throws here rather than being
                            // skipped.
                            Intrinsics.checkNotNull(huaweiMap);
                            com.huawei.hms.maps.model.MarkerOptions markerOptions2 = new com.huawei.hms.maps.model.MarkerOptions()
                                    .position((com.huawei.hms.maps.model.LatLng) arrayList2.get(progress));
                            // TodayHelper.addHuaweiMarker adds a marker with the
                            // icon_zhongjiandian drawable at the indexed point, and the result
                            // becomes the owner's current marker.
                            automaticPlanningDetailedHistoryPointActivityHms.setCurrentMarker(TodayHelper.addHuaweiMarker(DrawableRes.icon_zhongjiandian, markerOptions2, huaweiMap));
                        }
                        // Same rule as mode 1: with four points, progress 0 to 2 animate and
                        // progress 3 does not.
                        if (arrayList2 != null && arrayList2.size() > 2 && progress < arrayList2.size() - 1) {
                            ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                            // Stored before configuring so the cancel step at the top of the next
                            // call reaches this instance.
                            this.target = ofFloat2;
                            if (ofFloat2 != null) {
                                ofFloat2.setDuration(100L);
                            }
                            ValueAnimator valueAnimator8 = (ValueAnimator) this.target;
                            if (valueAnimator8 != null) {
                                valueAnimator8.setInterpolator(new LinearInterpolator());
                            }
                            ValueAnimator valueAnimator9 = (ValueAnimator) this.target;
                            if (valueAnimator9 != null) {
                                // Tag 2 routes the handler's updates to the Hms history owner.
                                valueAnimator9.addUpdateListener(new AnimatorUpdateHandler(automaticPlanningDetailedHistoryPointActivityHms, progress, 2));
                            }
                            ValueAnimator valueAnimator10 = (ValueAnimator) this.target;
                            if (valueAnimator10 != null) {
                                valueAnimator10.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String tag = LogConfig.tag;
                // Logs the progress at debug level under the literal tag "TAG" on every change,
                // before any check, so even ignored changes are logged.
                MainEventHandler.logDebug("TAG", "onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + progress);
                ValueAnimator valueAnimator11 = (ValueAnimator) this.target;
                if (valueAnimator11 != null && valueAnimator11.isRunning()) {
                    ValueAnimator valueAnimator12 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator12);
                    valueAnimator12.cancel();
                }
                AutomaticPlanningSearchFirstActivity automaticPlanningSearchFirstActivity = (AutomaticPlanningSearchFirstActivity) obj;
                ArrayList arrayList3 = automaticPlanningSearchFirstActivity.getPathPoints();
                // Unlike modes 1 and 2, a null list is tolerated here and treated like an empty
                // one.
                if (arrayList3 != null && arrayList3.size() >= 1) {
                    com.google.android.gms.maps.model.Marker mapMarker3 = automaticPlanningSearchFirstActivity.getMapMarker();
                    if (mapMarker3 != null) {
                        mapMarker3.remove();
                    }
                    // The search and manual planning screens gate on seekBarPanel instead of
                    // leftCard.
                    if (automaticPlanningSearchFirstActivity.getMBind().seekBarPanel.getVisibility() == 0) {
                        ArrayList arrayList4 = automaticPlanningSearchFirstActivity.getPathPoints();
                        if (arrayList4 != null) {
                            GoogleMap mapDelegateWrapper2 = automaticPlanningSearchFirstActivity.getMapController();
                            // A null map is skipped instead of thrown on, and mapMarker stays
                            // null.
                            if (mapDelegateWrapper2 != null) {
                                MarkerOptions markerOptions3 = new MarkerOptions();
                                markerOptions3.position((LatLng) arrayList4.get(progress));
                                markerOptions3.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_zhongjiandian);
                                mapMarker = mapDelegateWrapper2.addMarker(markerOptions3);
                            }
                            // Runs whether or not a marker was made, so with no map the owner's
                            // reference to the removed marker is replaced by null.
                            automaticPlanningSearchFirstActivity.setMapMarker(mapMarker);
                            ArrayList arrayList5 = automaticPlanningSearchFirstActivity.getPathPoints();
                            // getPathPoints is read again for each test, so the size check and the
                            // index check both see the list the owner holds at that moment.
                            if (arrayList5 != null && arrayList5.size() > 2) {
                                ArrayList arrayList6 = automaticPlanningSearchFirstActivity.getPathPoints();
                                Intrinsics.checkNotNull(arrayList6);
                                // With three points, progress 0 and 1 animate and progress 2, the
                                // last index, does not.
                                if (progress < arrayList6.size() - 1) {
                                    ValueAnimator ofFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f);
                                    this.target = ofFloat3;
                                    if (ofFloat3 != null) {
                                        ofFloat3.setDuration(100L);
                                    }
                                    ValueAnimator valueAnimator13 = (ValueAnimator) this.target;
                                    if (valueAnimator13 != null) {
                                        valueAnimator13.setInterpolator(new LinearInterpolator());
                                    }
                                    ValueAnimator valueAnimator14 = (ValueAnimator) this.target;
                                    if (valueAnimator14 != null) {
                                        // Tag 3 identifies the search screen to the handler.
                                        valueAnimator14.addUpdateListener(new AnimatorUpdateHandler(automaticPlanningSearchFirstActivity, progress, 3));
                                    }
                                    ValueAnimator valueAnimator15 = (ValueAnimator) this.target;
                                    if (valueAnimator15 != null) {
                                        valueAnimator15.start();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String tag2 = LogConfig.tag;
                // Same debug log as mode 3, written before any list or visibility check.
                MainEventHandler.logDebug("TAG", "onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + progress);
                ValueAnimator valueAnimator16 = (ValueAnimator) this.target;
                if (valueAnimator16 != null && valueAnimator16.isRunning()) {
                    ValueAnimator valueAnimator17 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator17);
                    valueAnimator17.cancel();
                }
                AutomaticPlanningSearchFirstActivityHms automaticPlanningSearchFirstActivityHms = (AutomaticPlanningSearchFirstActivityHms) obj;
                // This owner's points, marker and map are read as fields instead of through
                // accessors.
                ArrayList arrayList7 = automaticPlanningSearchFirstActivityHms.pathPoints;
                if (arrayList7 != null && arrayList7.size() >= 1) {
                    Marker marker3 = automaticPlanningSearchFirstActivityHms.tempMarker;
                    if (marker3 != null) {
                        marker3.remove();
                    }
                    // Also requires pathPoints to be non-null again, because the field is read
                    // anew after the marker removal.
                    if (automaticPlanningSearchFirstActivityHms.getMBind().seekBarPanel.getVisibility() == 0 && automaticPlanningSearchFirstActivityHms.pathPoints != null) {
                        HuaweiMap huaweiMap2 = automaticPlanningSearchFirstActivityHms.huaweiMap;
                        // A null HuaweiMap leaves marker null, and that null is stored as
                        // tempMarker below.
                        if (huaweiMap2 != null) {
                            com.huawei.hms.maps.model.MarkerOptions markerOptions4 = new com.huawei.hms.maps.model.MarkerOptions();
                            ArrayList arrayList8 = automaticPlanningSearchFirstActivityHms.pathPoints;
                            Intrinsics.checkNotNull(arrayList8);
                            // TodayHelper.addHuaweiMarker places the icon_zhongjiandian marker at
                            // the indexed point. The index rule is the same as the other branches:
                            // progress must be below the list size.
                            marker = TodayHelper.addHuaweiMarker(DrawableRes.icon_zhongjiandian, markerOptions4.position((com.huawei.hms.maps.model.LatLng) arrayList8.get(progress)), huaweiMap2);
                        }
                        automaticPlanningSearchFirstActivityHms.tempMarker = marker;
                        ArrayList arrayList9 = automaticPlanningSearchFirstActivityHms.pathPoints;
                        if (arrayList9 != null && arrayList9.size() > 2) {
                            ArrayList arrayList10 = automaticPlanningSearchFirstActivityHms.pathPoints;
                            Intrinsics.checkNotNull(arrayList10);
                            // The final point never animates, because no next point exists for the
                            // handler to use.
                            if (progress < arrayList10.size() - 1) {
                                ValueAnimator ofFloat4 = ValueAnimator.ofFloat(0.0f, 1.0f);
                                this.target = ofFloat4;
                                if (ofFloat4 != null) {
                                    ofFloat4.setDuration(100L);
                                }
                                ValueAnimator valueAnimator18 = (ValueAnimator) this.target;
                                if (valueAnimator18 != null) {
                                    valueAnimator18.setInterpolator(new LinearInterpolator());
                                }
                                ValueAnimator valueAnimator19 = (ValueAnimator) this.target;
                                if (valueAnimator19 != null) {
                                    // Tag 4 identifies the Hms search owner.
                                    valueAnimator19.addUpdateListener(new AnimatorUpdateHandler(automaticPlanningSearchFirstActivityHms, progress, 4));
                                }
                                ValueAnimator valueAnimator20 = (ValueAnimator) this.target;
                                if (valueAnimator20 != null) {
                                    valueAnimator20.start();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String tag3 = LogConfig.tag;
                // Logged on every change, including ones that later return early.
                MainEventHandler.logDebug("TAG", "onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + progress);
                ValueAnimator valueAnimator21 = (ValueAnimator) this.target;
                if (valueAnimator21 != null && valueAnimator21.isRunning()) {
                    ValueAnimator valueAnimator22 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator22);
                    valueAnimator22.cancel();
                }
                TrajectoryManualPlanningActivity trajectoryManualPlanningActivity = (TrajectoryManualPlanningActivity) obj;
                // getMarkerPositions supplies the points; a null or empty list leaves the pending
                // marker untouched.
                ArrayList arrayList11 = trajectoryManualPlanningActivity.getMarkerPositions();
                if (arrayList11 != null && arrayList11.size() >= 1) {
                    // getPendingMarker is this owner's single point marker and is removed before a
                    // replacement is placed.
                    com.google.android.gms.maps.model.Marker mapMarker4 = trajectoryManualPlanningActivity.getPendingMarker();
                    if (mapMarker4 != null) {
                        mapMarker4.remove();
                    }
                    if (trajectoryManualPlanningActivity.getMBind().seekBarPanel.getVisibility() == 0) {
                        ArrayList arrayList12 = trajectoryManualPlanningActivity.getMarkerPositions();
                        if (arrayList12 != null) {
                            GoogleMap mapDelegateWrapper3 = trajectoryManualPlanningActivity.getMap();
                            // With no map, mapMarker stays null and setPendingMarker below clears
                            // the stored marker.
                            if (mapDelegateWrapper3 != null) {
                                MarkerOptions markerOptions5 = new MarkerOptions();
                                markerOptions5.position((LatLng) arrayList12.get(progress));
                                markerOptions5.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_zhongjiandian);
                                mapMarker = mapDelegateWrapper3.addMarker(markerOptions5);
                            }
                            // Stored so the next progress change can remove it, even when the
                            // value is null.
                            trajectoryManualPlanningActivity.setPendingMarker(mapMarker);
                            ArrayList arrayList13 = trajectoryManualPlanningActivity.getMarkerPositions();
                            if (arrayList13 != null && arrayList13.size() > 2) {
                                ArrayList arrayList14 = trajectoryManualPlanningActivity.getMarkerPositions();
                                Intrinsics.checkNotNull(arrayList14);
                                // A list of exactly three points animates only for progress 0 and
                                // 1.
                                if (progress < arrayList14.size() - 1) {
                                    ValueAnimator ofFloat5 = ValueAnimator.ofFloat(0.0f, 1.0f);
                                    this.target = ofFloat5;
                                    if (ofFloat5 != null) {
                                        ofFloat5.setDuration(100L);
                                    }
                                    ValueAnimator valueAnimator23 = (ValueAnimator) this.target;
                                    if (valueAnimator23 != null) {
                                        valueAnimator23.setInterpolator(new LinearInterpolator());
                                    }
                                    ValueAnimator valueAnimator24 = (ValueAnimator) this.target;
                                    if (valueAnimator24 != null) {
                                        // Tag 5 identifies the manual planning owner.
                                        valueAnimator24.addUpdateListener(new AnimatorUpdateHandler(trajectoryManualPlanningActivity, progress, 5));
                                    }
                                    ValueAnimator valueAnimator25 = (ValueAnimator) this.target;
                                    if (valueAnimator25 != null) {
                                        valueAnimator25.start();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                String tag4 = LogConfig.tag;
                // The default branch serves every mode value other than 0 to 5, and its log output
                // matches the other map branches.
                MainEventHandler.logDebug("TAG", "onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + progress);
                ValueAnimator valueAnimator26 = (ValueAnimator) this.target;
                if (valueAnimator26 != null && valueAnimator26.isRunning()) {
                    ValueAnimator valueAnimator27 = (ValueAnimator) this.target;
                    Intrinsics.checkNotNull(valueAnimator27);
                    valueAnimator27.cancel();
                }
                TrajectoryManualPlanningActivityHms trajectoryManualPlanningActivityHms = (TrajectoryManualPlanningActivityHms) obj;
                ArrayList arrayList15 = trajectoryManualPlanningActivityHms.getMarkerPositions();
                // A null or empty marker list makes the change a no-op apart from the log line and
                // the animator cancel above.
                if (arrayList15 != null && arrayList15.size() >= 1) {
                    // tempMarker is a field on this owner, removed directly before any visibility
                    // check.
                    Marker marker4 = trajectoryManualPlanningActivityHms.tempMarker;
                    if (marker4 != null) {
                        marker4.remove();
                    }
                    // Both the panel's visibility and a non-null list are required before a marker
                    // is placed.
                    if (trajectoryManualPlanningActivityHms.getMBind().seekBarPanel.getVisibility() == 0 && trajectoryManualPlanningActivityHms.getMarkerPositions() != null) {
                        HuaweiMap huaweiMap3 = trajectoryManualPlanningActivityHms.getMap();
                        if (huaweiMap3 != null) {
                            com.huawei.hms.maps.model.MarkerOptions markerOptions6 = new com.huawei.hms.maps.model.MarkerOptions();
                            ArrayList arrayList16 = trajectoryManualPlanningActivityHms.getMarkerPositions();
                            Intrinsics.checkNotNull(arrayList16);
                            // progress indexes the freshly read list, so it must be below that
                            // list's size.
                            marker = TodayHelper.addHuaweiMarker(DrawableRes.icon_zhongjiandian, markerOptions6.position((com.huawei.hms.maps.model.LatLng) arrayList16.get(progress)), huaweiMap3);
                        }
                        // Set even when no map exists, in which case it becomes null.
                        trajectoryManualPlanningActivityHms.tempMarker = marker;
                        ArrayList arrayList17 = trajectoryManualPlanningActivityHms.getMarkerPositions();
                        if (arrayList17 != null && arrayList17.size() > 2) {
                            ArrayList arrayList18 = trajectoryManualPlanningActivityHms.getMarkerPositions();
                            Intrinsics.checkNotNull(arrayList18);
                            // Animates only when a point exists after the index, for example
                            // progress 2 of five points.
                            if (progress < arrayList18.size() - 1) {
                                ValueAnimator ofFloat6 = ValueAnimator.ofFloat(0.0f, 1.0f);
                                this.target = ofFloat6;
                                if (ofFloat6 != null) {
                                    ofFloat6.setDuration(100L);
                                }
                                ValueAnimator valueAnimator28 = (ValueAnimator) this.target;
                                if (valueAnimator28 != null) {
                                    valueAnimator28.setInterpolator(new LinearInterpolator());
                                }
                                ValueAnimator valueAnimator29 = (ValueAnimator) this.target;
                                if (valueAnimator29 != null) {
                                    // Tag 6 is passed here whatever the actual mode value is,
                                    // since any value outside 0 to 5 reaches this branch.
                                    valueAnimator29.addUpdateListener(new AnimatorUpdateHandler(trajectoryManualPlanningActivityHms, progress, 6));
                                }
                                ValueAnimator valueAnimator30 = (ValueAnimator) this.target;
                                if (valueAnimator30 != null) {
                                    valueAnimator30.start();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Touch start does nothing beyond the null check in any mode. All work happens in
     * onProgressChanged, which also fires for programmatic changes; only mode 0 filters those out
     * through fromUser.
     */
    @Override // SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    /**
     * Releasing the thumb does nothing beyond the null check, so any running animator finishes on
     * its own and the last placed marker stays on the map.
     */
    @Override // SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
