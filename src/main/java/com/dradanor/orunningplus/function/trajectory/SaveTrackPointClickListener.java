/*
 * Handles taps on the track-point editing screen, with the action code choosing between save (0),
 * entering edit mode (1), deleting selected points (2) and cancelling edit mode (any other value).
 * Save copies the activity's exit points into its coordinate, name and distance lists and wraps
 * them as RealmLists. If the current planning bean has a site name, save also builds a replacement
 * bean, stores it in EmptyPlanningBean.planningBean and posts it on the event bus, and then closes
 * the screen either way. Edit, delete and cancel share the activity's exitPointAdapter and
 * initialized flag: edit shows the selection icons, delete removes the selected rows and rebuilds
 * the adapter, and cancel hides the icons again.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bus.EventDispatcher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.event.MessageEvent;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import app.util4.EmptyPlanningBean;

import java.util.ArrayList;
import java.util.Date;

public final class SaveTrackPointClickListener implements View.OnClickListener {
    public final int action;
    public final AutomaticPlanningSaveTrackPointActivityHms activity;

    public SaveTrackPointClickListener(AutomaticPlanningSaveTrackPointActivityHms automaticPlanningSaveTrackPointActivityHms, int i) {
        this.action = i;
        this.activity = automaticPlanningSaveTrackPointActivityHms;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Action code handed to the item-click listener that is attached to the rebuilt adapter in
        // the delete branch.
        int itemAction = 2;
        AutomaticPlanningSaveTrackPointActivityHms automaticPlanningSaveTrackPointActivityHms = this.activity;
        switch (action) {
            case 0:
                int saveInitValue = AutomaticPlanningSaveTrackPointActivityHms.INIT_VALUE;
                Integer num = null;
                // planningType is overwritten from the bean only when a bean exists; otherwise the
                // activity's existing planningType is kept and later passed to the new bean.
                if ((automaticPlanningSaveTrackPointActivityHms.planningBean == null ? null : Integer.valueOf(automaticPlanningSaveTrackPointActivityHms.planningBean.getType())) != null) {
                    GpsAutomaticPlanningBean currentBean = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    if (currentBean != null) {
                        num = Integer.valueOf(currentBean.getType());
                    }
                    Intrinsics.checkNotNull(num);
                    automaticPlanningSaveTrackPointActivityHms.planningType = num.intValue();
                }
                // These locals refer to the activity's own lists, so the adds below grow the
                // activity's fields too, and any entries already in them stay ahead of the new
                // ones.
                ArrayList<SelectExitPointBean> exitPoints = automaticPlanningSaveTrackPointActivityHms.exitPointList;
                ArrayList<Integer> distances = automaticPlanningSaveTrackPointActivityHms.distanceList;
                ArrayList<String> names = automaticPlanningSaveTrackPointActivityHms.nameList;
                ArrayList<LatLng> latLngs = automaticPlanningSaveTrackPointActivityHms.latLngList;
                if (exitPoints != null) {
                    // For each exit point, its location, name and distance are appended at the
                    // same position in the three lists; a null name or distance makes checkNotNull
                    // throw, which ends the save.
                    for (SelectExitPointBean selectExitPointBean : exitPoints) {
                        LatLng latLng = null;
                        if (selectExitPointBean != null) {
                            latLng = selectExitPointBean.getLatLng();
                        }
                        Intrinsics.checkNotNull(latLng);
                        latLngs.add(latLng);
                        // A null entry in exitPoints passes the null latLng to Intrinsics.checkNotNull and then
                        // fails here, so the list is expected to hold no nulls.
                        String name = selectExitPointBean.getName();
                        Intrinsics.checkNotNull(name);
                        names.add(name);
                        Integer distance = selectExitPointBean.getDistance();
                        Intrinsics.checkNotNull(distance);
                        distances.add(distance);
                    }
                }
                // The RealmLists are filled from the whole name and distance lists, including any
                // entries that were there before this tap.
                RealmList nameRealmList = new RealmList();
                nameRealmList.addAll(names);
                RealmList distanceRealmList = new RealmList();
                distanceRealmList.addAll(distances);
                new RealmList();
                RealmList coordinateRealmList;
                // With no points the coordinate list is left null rather than empty, and that null
                // is what the new bean receives; two points A and B give four values, A.lat,
                // A.lng, B.lat, B.lng.
                if (latLngs.size() > 0) {
                    coordinateRealmList = new RealmList();
                    // Coordinates are stored flat: latitude followed by longitude for each point
                    for (LatLng point : latLngs) {
                        coordinateRealmList.add(Double.valueOf(point.latitude));
                        coordinateRealmList.add(Double.valueOf(point.longitude));
                    }
                } else {
                    coordinateRealmList = null;
                }
                // The replacement bean is built and posted only when both the current bean and its
                // site name are non-null; otherwise the screen closes without saving anything.
                if ((automaticPlanningSaveTrackPointActivityHms.planningBean == null ? null : automaticPlanningSaveTrackPointActivityHms.planningBean.getSiteName()) != null) {
                    Date date = new Date();
                    // This is either the type copied from the bean above or the value the activity
                    // already held.
                    int planningType = automaticPlanningSaveTrackPointActivityHms.planningType;
                    GpsAutomaticPlanningBean nameSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    // The field is read again for each value, and the site-name check above has
                    // already shown it to be non-null.
                    Intrinsics.checkNotNull(nameSource);
                    String planningName = nameSource.getName();
                    GpsAutomaticPlanningBean distanceSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    Intrinsics.checkNotNull(distanceSource);
                    int planningDistance = distanceSource.getDistance();
                    GpsAutomaticPlanningBean siteSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    String siteName = siteSource == null ? null : siteSource.getSiteName();
                    Intrinsics.checkNotNull(siteName);
                    GpsAutomaticPlanningBean pathSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    Intrinsics.checkNotNull(pathSource);
                    RealmList latLngDataBean = pathSource.getLatLngDataBean();
                    GpsAutomaticPlanningBean startSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    Intrinsics.checkNotNull(startSource);
                    RealmList startLatLng = startSource.getStartLatLng();
                    GpsAutomaticPlanningBean endSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    Intrinsics.checkNotNull(endSource);
                    RealmList endLatLng = endSource.getEndLatLng();
                    GpsAutomaticPlanningBean labelPathSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    Intrinsics.checkNotNull(labelPathSource);
                    // Path, closing time and closing flag are the screen's lists, which hold the
                    // loaded values with the edits made on this screen.
                    RealmList labelPointPath = new RealmList();
                    labelPointPath.addAll(automaticPlanningSaveTrackPointActivityHms.getPointPath());
                    GpsAutomaticPlanningBean closingTimeSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    Intrinsics.checkNotNull(closingTimeSource);
                    RealmList labelPointClosingTime = new RealmList();
                    labelPointClosingTime.addAll(automaticPlanningSaveTrackPointActivityHms.getPointClosingTime());
                    GpsAutomaticPlanningBean isClosingTimeSource = automaticPlanningSaveTrackPointActivityHms.planningBean;
                    Intrinsics.checkNotNull(isClosingTimeSource);
                    RealmList labelPointIsClosingTime = new RealmList();
                    labelPointIsClosingTime.addAll(automaticPlanningSaveTrackPointActivityHms.getPointIsClosingTime());
                    // The new bean takes name, distance, site, start, end and route from the
                    // current bean, together with the type, the newly built coordinate, name and
                    // distance lists, the point lists above, and the current time.
                    GpsAutomaticPlanningBean updatedBean = new GpsAutomaticPlanningBean(0, date, planningName, planningType, null, false, false, siteName, planningDistance, startLatLng, endLatLng, latLngDataBean, coordinateRealmList, nameRealmList, distanceRealmList, labelPointPath, labelPointClosingTime, labelPointIsClosingTime);
                    // The static reference is set before posting, so any code that reads it while
                    // handling the event already sees the new bean.
                    EmptyPlanningBean.planningBean = updatedBean;
                    EventDispatcher.getInstance().post(new MessageEvent("update_type_manual_planning_points", updatedBean));
                }
                // Runs whether or not a bean was posted.
                automaticPlanningSaveTrackPointActivityHms.finish();
                return;
            case 1:
                int editInitValue = AutomaticPlanningSaveTrackPointActivityHms.INIT_VALUE;
                // Marks edit mode; the cancel branch sets it back to false.
                automaticPlanningSaveTrackPointActivityHms.initialized = true;
                SelectExitPointAdapter selectExitPointAdapter = automaticPlanningSaveTrackPointActivityHms.exitPointAdapter;
                if (selectExitPointAdapter != null) {
                    // Only the flag is set on the existing adapter, and it is set before
                    // initExitPointList() runs.
                    selectExitPointAdapter.showSelectIcon = true;
                }
                // Edit is hidden while Cancel and Delete are shown, the reverse of what the cancel
                // branch does.
                automaticPlanningSaveTrackPointActivityHms.getMBind().tvEdit.setVisibility(View.GONE);
                automaticPlanningSaveTrackPointActivityHms.getMBind().tvCancel.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivityHms.getMBind().tvDelete.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivityHms.initExitPointList();
                return;
            case 2:
                int deleteInitValue = AutomaticPlanningSaveTrackPointActivityHms.INIT_VALUE;
                // Selected points are collected first and then removed with removeAll, so the list
                // is not changed while it is being iterated; null entries count as unselected and
                // stay in the list.
                ArrayList itemsToRemove = new ArrayList();
                ArrayList<SelectExitPointBean> remainingPoints = automaticPlanningSaveTrackPointActivityHms.exitPointList;
                if (remainingPoints != null) {
                    for (SelectExitPointBean pointBean : remainingPoints) {
                        if ((pointBean == null ? false : pointBean.isSelect())) {
                            itemsToRemove.add(pointBean);
                        }
                    }
                }
                if (remainingPoints != null) {
                    // removeAll works on the activity's own list, so the removed points are gone
                    // for a later save as well.
                    remainingPoints.removeAll(itemsToRemove);
                }
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出selectExitPointBeanList2==" + remainingPoints + " itemsToRemove=" + itemsToRemove);
                // The new adapter is built over the same, now shorter, list and replaces the
                // previous adapter in the activity field, which is why the layout manager, the
                // adapter and the item-click listener are all set again below.
                automaticPlanningSaveTrackPointActivityHms.exitPointAdapter = new SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout, remainingPoints);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(automaticPlanningSaveTrackPointActivityHms);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                automaticPlanningSaveTrackPointActivityHms.getMBind().rvExitPoints.setLayoutManager(linearLayoutManager);
                automaticPlanningSaveTrackPointActivityHms.getMBind().rvExitPoints.setAdapter(automaticPlanningSaveTrackPointActivityHms.exitPointAdapter);
                BaseQuickAdapter baseQuickAdapter = automaticPlanningSaveTrackPointActivityHms.exitPointAdapter;
                if (baseQuickAdapter != null) {
                    // The item-click listener is created with code 2 from itemAction.
                    baseQuickAdapter.setOnItemClickListener(new AutomaticPlanningSaveTrackPointClickListener2(automaticPlanningSaveTrackPointActivityHms, itemAction));
                    return;
                }
                return;
            default:
                // Cancel reverses edit mode by hiding the selection icons, resetting the flag and
                // restoring the Edit button. The rows are then rebound so the icons disappear.
                int cancelInitValue = AutomaticPlanningSaveTrackPointActivityHms.INIT_VALUE;
                // If no adapter exists yet, only the flag and the buttons change.
                SelectExitPointAdapter currentAdapter = automaticPlanningSaveTrackPointActivityHms.exitPointAdapter;
                if (currentAdapter != null) {
                    currentAdapter.showSelectIcon = false;
                    currentAdapter.notifyDataSetChanged();
                }
                // Leaves edit mode, so the next edit tap must set the flag again.
                automaticPlanningSaveTrackPointActivityHms.initialized = false;
                automaticPlanningSaveTrackPointActivityHms.getMBind().tvEdit.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivityHms.getMBind().tvCancel.setVisibility(View.GONE);
                automaticPlanningSaveTrackPointActivityHms.getMBind().tvDelete.setVisibility(View.GONE);
                return;
        }
    }
}
