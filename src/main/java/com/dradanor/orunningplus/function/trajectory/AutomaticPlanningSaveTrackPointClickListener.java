/*
 * Handles several buttons of the save-track-point screen with one listener class, where the action
 * code given at construction picks what onClick does. Action 0 builds a new planning bean from the
 * edited exit points, stores and posts it, and closes the screen. Action 1 turns on selection
 * mode, action 2 deletes the selected exit points and rebuilds the list adapter, and any other
 * code leaves selection mode. Every branch works directly on the activity's fields, such as
 * exitPointBeans, exitPointAdapter, hasChanged and the bound views, so the listener keeps no state
 * of its own beyond the action and the activity.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import app.util4.EmptyPlanningBean;

import io.realm.RealmList;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.ArrayList;
import java.util.Date;

public final class AutomaticPlanningSaveTrackPointClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 saves, 1 enters selection mode, 2 deletes the selected points,
     * and every other value cancels selection mode. It is fixed for the listener's lifetime, so
     * buttons with different actions need separate instances.
     */
    public final int action;
    /**
     * The screen whose planning bean, exit point list, adapter and views every branch reads and
     * changes.
     */
    public final AutomaticPlanningSaveTrackPointActivity activity;

    public AutomaticPlanningSaveTrackPointClickListener(AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity, int action) {
        this.action = action;
        this.activity = automaticPlanningSaveTrackPointActivity;
    }

    @Override
    public final void onClick(View view) {
        AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity = this.activity;
        switch (this.action) {
            case 0: {
                // Save: rebuild the planning bean with the current exit points, publish it and close
                int zero = AutomaticPlanningSaveTrackPointActivity.ZERO;
                NullChecks.checkNotNullArgument(automaticPlanningSaveTrackPointActivity, "this$0");
                // When a planning bean is present, its type is copied into the activity's
                // planningType, which later becomes the type of the saved bean. Without a bean,
                // the field is left as it was.
                Integer type = automaticPlanningSaveTrackPointActivity.planningBean != null ? Integer.valueOf(automaticPlanningSaveTrackPointActivity.planningBean.getType()) : null;
                if (type != null) {
                    GpsAutomaticPlanningBean planningBean = automaticPlanningSaveTrackPointActivity.planningBean;
                    Integer planningType = planningBean != null ? Integer.valueOf(planningBean.getType()) : null;
                    NullChecks.checkNotNull(planningType);
                    automaticPlanningSaveTrackPointActivity.planningType = planningType;
                }
                // The three lists are filled in step, one entry per exit point, so index i in each
                // refers to the same point; two exit points give two coordinates, two names and
                // two distances. Entries are appended to whatever the activity's lists already
                // hold.
                ArrayList<SelectExitPointBean> exitPointBeans = automaticPlanningSaveTrackPointActivity.exitPointBeans;
                ArrayList<Integer> distances = automaticPlanningSaveTrackPointActivity.pointDistanceList;
                ArrayList<String> names = automaticPlanningSaveTrackPointActivity.pointNameList;
                ArrayList<LatLng> latLngs = automaticPlanningSaveTrackPointActivity.latLngList;
                if (exitPointBeans != null) {
                    for (SelectExitPointBean exitPointBean : exitPointBeans) {
                        LatLng latLng = exitPointBean != null ? exitPointBean.getLatLng() : null;
                        NullChecks.checkNotNull(latLng);
                        latLngs.add(latLng);
                        String name = exitPointBean.getName();
                        NullChecks.checkNotNull(name);
                        names.add(name);
                        Integer distance = exitPointBean.getDistance();
                        NullChecks.checkNotNull(distance);
                        distances.add(distance);
                    }
                }
                // Names and distances are copied into fresh RealmLists, which are passed to the
                // bean constructor below.
                RealmList nameRealmList = new RealmList();
                nameRealmList.addAll(names);
                RealmList distanceRealmList = new RealmList();
                distanceRealmList.addAll(distances);
                new RealmList<Double>();
                // This stays null when there are no exit points, so the saved bean then gets a
                // null coordinate list rather than an empty one. Otherwise points (1.0, 2.0) and
                // (3.0, 4.0) give [1.0, 2.0, 3.0, 4.0], twice the point count.
                RealmList<Double> latLngRealmList = null;
                if (latLngs.size() > 0) {
                    NullChecks.checkNotNullArgument(latLngs, "mutableList");
                    // Flattened as latitude, longitude pairs
                    RealmList<Double> coordinates = new RealmList<>();
                    for (LatLng latLng : latLngs) {
                        coordinates.add(Double.valueOf(latLng.latitude));
                        coordinates.add(Double.valueOf(latLng.longitude));
                    }
                    latLngRealmList = coordinates;
                }
                // A new bean is built and published only when the current bean exists and has a
                // site name. Otherwise nothing is posted, though the screen still closes below.
                if ((automaticPlanningSaveTrackPointActivity.planningBean != null ? automaticPlanningSaveTrackPointActivity.planningBean.getSiteName() : null) != null) {
                    Date date = new Date();
                    int planningType = automaticPlanningSaveTrackPointActivity.planningType;
                    GpsAutomaticPlanningBean beanForName = automaticPlanningSaveTrackPointActivity.planningBean;
                    NullChecks.checkNotNull(beanForName);
                    String name = beanForName.getName();
                    GpsAutomaticPlanningBean beanForDistance = automaticPlanningSaveTrackPointActivity.planningBean;
                    NullChecks.checkNotNull(beanForDistance);
                    int distance = beanForDistance.getDistance();
                    GpsAutomaticPlanningBean beanForSiteName = automaticPlanningSaveTrackPointActivity.planningBean;
                    String siteName = beanForSiteName != null ? beanForSiteName.getSiteName() : null;
                    NullChecks.checkNotNull(siteName);
                    GpsAutomaticPlanningBean beanForLatLngData = automaticPlanningSaveTrackPointActivity.planningBean;
                    NullChecks.checkNotNull(beanForLatLngData);
                    RealmList<Double> latLngDataBean = beanForLatLngData.getLatLngDataBean();
                    GpsAutomaticPlanningBean beanForStartLatLng = automaticPlanningSaveTrackPointActivity.planningBean;
                    NullChecks.checkNotNull(beanForStartLatLng);
                    RealmList<Double> startLatLng = beanForStartLatLng.getStartLatLng();
                    GpsAutomaticPlanningBean beanForEndLatLng = automaticPlanningSaveTrackPointActivity.planningBean;
                    NullChecks.checkNotNull(beanForEndLatLng);
                    RealmList<Double> endLatLng = beanForEndLatLng.getEndLatLng();
                    GpsAutomaticPlanningBean beanForLabelPointPath = automaticPlanningSaveTrackPointActivity.planningBean;
                    NullChecks.checkNotNull(beanForLabelPointPath);
                    RealmList<String> labelPointPath = beanForLabelPointPath.getLabelPointPath();
                    GpsAutomaticPlanningBean beanForClosingTime = automaticPlanningSaveTrackPointActivity.planningBean;
                    NullChecks.checkNotNull(beanForClosingTime);
                    RealmList<String> labelPointClosingTime = beanForClosingTime.getLabelPointClosingTime();
                    GpsAutomaticPlanningBean beanForIsClosingTime = automaticPlanningSaveTrackPointActivity.planningBean;
                    NullChecks.checkNotNull(beanForIsClosingTime);
                    // The new bean copies the name, distance, site name, start and end
                    // coordinates, track data and label-point lists from the current bean. It
                    // takes its type from planningType and its exit-point coordinates, names and
                    // distances from the lists built above, and gets the current time as its date.
                    // It is also assigned to the static EmptyPlanningBean.planningBean, so it
                    // stays reachable after this screen finishes.
                    GpsAutomaticPlanningBean savedBean = EmptyPlanningBean.planningBean = new GpsAutomaticPlanningBean(0, date, name, planningType, null, false, false, siteName, distance, startLatLng, endLatLng, latLngDataBean, latLngRealmList, nameRealmList, distanceRealmList, labelPointPath, labelPointClosingTime, beanForIsClosingTime.getLabelPointIsClosingTime());
                    // Subscribers on the default EventBus receive the new bean under the key
                    // update_type_manual_planning_points before finish() closes this screen.
                    MessageEvent messageEvent = new MessageEvent("update_type_manual_planning_points", savedBean);
                    EventBus messageBus = EventBus.getDefault();
                    messageBus.post(messageEvent);
                }
                // Finishing happens on every save path, whether or not a bean was posted.
                automaticPlanningSaveTrackPointActivity.finish();
                return;
            }
            case 1: {
                // Enter selection mode
                int zero = AutomaticPlanningSaveTrackPointActivity.ZERO;
                NullChecks.checkNotNullArgument(automaticPlanningSaveTrackPointActivity, "this$0");
                // hasChanged is set here and cleared again only by the cancel branch.
                automaticPlanningSaveTrackPointActivity.hasChanged = true;
                SelectExitPointAdapter selectExitPointAdapter = automaticPlanningSaveTrackPointActivity.exitPointAdapter;
                if (selectExitPointAdapter != null) {
                    // A null adapter is simply skipped; the buttons below still switch to delete
                    // and cancel.
                    selectExitPointAdapter.showSelectIcon = true;
                }
                // Edit is hidden and delete and cancel are shown, the reverse of what the cancel
                // branch does.
                automaticPlanningSaveTrackPointActivity.getMBind().editView.setVisibility(View.GONE);
                automaticPlanningSaveTrackPointActivity.getMBind().deleteView.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivity.getMBind().cancelView.setVisibility(View.VISIBLE);
                // initRecyclerView runs after showSelectIcon is set, so the list is set up with
                // the flag already on.
                automaticPlanningSaveTrackPointActivity.initRecyclerView();
                return;
            }
            case 2: {
                // Remove the selected exit points and rebind the list
                int zero = AutomaticPlanningSaveTrackPointActivity.ZERO;
                NullChecks.checkNotNullArgument(automaticPlanningSaveTrackPointActivity, "this$0");
                // Selected items are gathered first and removed afterwards in one removeAll call,
                // because removing from exitPointBeans inside the for-each loop would throw
                // ConcurrentModificationException. Null entries count as unselected and stay in
                // the list.
                ArrayList itemsToRemove = new ArrayList();
                ArrayList<SelectExitPointBean> exitPointBeans = automaticPlanningSaveTrackPointActivity.exitPointBeans;
                if (exitPointBeans != null) {
                    for (SelectExitPointBean exitPointBean : exitPointBeans) {
                        if (exitPointBean != null ? exitPointBean.isSelect() : false) {
                            itemsToRemove.add(exitPointBean);
                        }
                    }
                }
                if (exitPointBeans != null) {
                    // Removal changes the activity's own list in place, so a later save sees only
                    // the remaining points.
                    exitPointBeans.removeAll(itemsToRemove);
                }
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // Logs the remaining list and the removed items for debugging.
                MainEventHandler.logDebugObject("输出selectExitPointBeanList2==" + exitPointBeans + " itemsToRemove=" + itemsToRemove);
                // A new adapter is built over the same, now shorter, list and attached with a
                // vertical LinearLayoutManager.
                automaticPlanningSaveTrackPointActivity.exitPointAdapter = new SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout, exitPointBeans);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(automaticPlanningSaveTrackPointActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                automaticPlanningSaveTrackPointActivity.getMBind().recyclerView.setLayoutManager(linearLayoutManager);
                automaticPlanningSaveTrackPointActivity.getMBind().recyclerView.setAdapter(automaticPlanningSaveTrackPointActivity.exitPointAdapter);
                SelectExitPointAdapter selectExitPointAdapter = automaticPlanningSaveTrackPointActivity.exitPointAdapter;
                if (selectExitPointAdapter != null) {
                    // The listener set on the old adapter does not carry over, so a
                    // PlanningItemClickListener2 with action 1 is attached to the new one.
                    // Selection mode, hasChanged and the button visibility are left unchanged by
                    // this branch.
                    selectExitPointAdapter.setOnItemClickListener(new PlanningItemClickListener2(automaticPlanningSaveTrackPointActivity, 1));
                    return;
                }
                return;
            }
            default: {
                // Leave selection mode
                int zero = AutomaticPlanningSaveTrackPointActivity.ZERO;
                NullChecks.checkNotNullArgument(automaticPlanningSaveTrackPointActivity, "this$0");
                SelectExitPointAdapter selectExitPointAdapter = automaticPlanningSaveTrackPointActivity.exitPointAdapter;
                // The flag is cleared and the adapter notified, so the rows are rebound without
                // the selection icons (a rebuilt adapter would start with them shown).
                if (selectExitPointAdapter != null) {
                    selectExitPointAdapter.showSelectIcon = false;
                    selectExitPointAdapter.notifyDataSetChanged();
                }
                // hasChanged goes back to false and the buttons return to edit-only, undoing what
                // the enter branch set.
                automaticPlanningSaveTrackPointActivity.hasChanged = false;
                automaticPlanningSaveTrackPointActivity.getMBind().editView.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivity.getMBind().deleteView.setVisibility(View.GONE);
                automaticPlanningSaveTrackPointActivity.getMBind().cancelView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
