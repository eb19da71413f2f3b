/*
 * Turns taps on lists in AutomaticPlanningSaveTrackPointActivityHms into one of two actions,
 * chosen by the activity's initialized flag. When the flag is true, the tapped SelectExitPointBean
 * is toggled in activity.exitPointList. When it is false, the row at the same position in
 * mLabelPointInfoList opens AutomaticPlanningAddPointActivity, with that row's text fields passed
 * as intent extras. The mode given to the constructor varies the details. Mode 1 and the default
 * first record the tapped bean and index on the activity, and mode 1 redraws the adapter after
 * either action.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.crrepa.ble.lordanix.dfu.a_2;
import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class AutomaticPlanningSaveTrackPointClickListener2 implements OnItemClickListener {
    /**
     * Picks the branch in onItemClick; 0 and 1 have their own, and any other value takes the
     * default.
     */
    public final int mode;
    public final AutomaticPlanningSaveTrackPointActivityHms activity;

    public AutomaticPlanningSaveTrackPointClickListener2(AutomaticPlanningSaveTrackPointActivityHms automaticPlanningSaveTrackPointActivityHms, int i) {
        this.mode = i;
        this.activity = automaticPlanningSaveTrackPointActivityHms;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.mode) {
            case 0: {
                AutomaticPlanningSaveTrackPointActivityHms activity = this.activity;
                int initValue = AutomaticPlanningSaveTrackPointActivityHms.INIT_VALUE;
                // Throws at once if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // In mode 0 the adapter item is read only inside the toggle path, so the editor
                // path works whatever the adapter holds.
                if (activity.initialized) {
                    // Casts the tapped item; anything but a SelectExitPointBean throws
                    // ClassCastException.
                    SelectExitPointBean bean = (SelectExitPointBean) baseQuickAdapter.getData().get(position);
                    // A null item counts as unselected and goes to the null-guarded branch further
                    // down.
                    boolean isSelect = bean != null && bean.isSelect();
                    // An alias of the activity's own list, so the adds and updates below change
                    // the activity's state directly.
                    ArrayList<SelectExitPointBean> exitPointList = activity.exitPointList;
                    if (isSelect) {
                        // Membership uses SelectExitPointBean.equals; a null list yields null here
                        // and checkNotNull throws, so a selected tap needs the list to exist.
                        Boolean contains = exitPointList == null ? null : Boolean.valueOf(exitPointList.contains(bean));
                        Intrinsics.checkNotNull(contains);
                        // Equality picks this path, but the update below finds its target by name,
                        // so the two only agree if equal beans share a name.
                        if (contains.booleanValue()) {
                            Intrinsics.checkNotNull(exitPointList);
                            // Only the first entry with the same name gets updated
                            for (SelectExitPointBean existing : exitPointList) {
                                // A null entry compares as a null name, so a tapped bean with a
                                // null name stops on it and updates nothing.
                                if (Intrinsics.areEqual(existing == null ? null : existing.getName(), bean.getName())) {
                                    if (existing != null) {
                                        existing.setDistance(bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        // The entry gets the opposite of the tapped bean's flag: a
                                        // selected tap leaves the listed copy unselected, with the
                                        // bean's current distance and position.
                                        existing.setSelect(false);
                                    }
                                    // Only the name match is updated; other listed entries keep
                                    // their select flags.
                                    break;
                                }
                            }
                        } else {
                            // Example: a selected bean named A that is not yet listed appends (A,
                            // its distance, its position, false), growing the list by one.
                            SelectExitPointBean newBean = new SelectExitPointBean(bean.getName(), bean.getDistance(), bean.getLatLng(), false);
                            if (exitPointList != null) {
                                exitPointList.add(newBean);
                            }
                        }
                    } else if (exitPointList != null) {
                        // Reached when the bean is null or unselected; unlike the selected case, a
                        // null list is skipped without error.
                        Boolean contains = Boolean.valueOf(exitPointList.contains(bean));
                        // contains on a non-null list gives a non-null Boolean, so this check
                        // always passes.
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            for (SelectExitPointBean existing : exitPointList) {
                                // Same name match as above, with null guards since the bean itself
                                // may be null here.
                                if (Intrinsics.areEqual(existing == null ? null : existing.getName(), bean == null ? null : bean.getName())) {
                                    if (existing != null) {
                                        existing.setDistance(bean == null ? null : bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean == null ? null : bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        // Here the listed entry becomes selected, the mirror of
                                        // the branch above.
                                        existing.setSelect(true);
                                    }
                                    break;
                                }
                            }
                        } else {
                            // A null bean still appends a selected entry whose name, distance and
                            // position are all null.
                            exitPointList.add(new SelectExitPointBean(bean == null ? null : bean.getName(), bean == null ? null : bean.getDistance(), bean == null ? null : bean.getLatLng(), true));
                        }
                    }
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    a_2.u("输出selectExitPointBeanList2=", exitPointList);
                    // Mode 0 redraws the exit-point list only after a toggle; the editor path
                    // leaves the adapter alone.
                    RecyclerView.Adapter<?> adapter = activity.exitPointAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // The raw cast assumes an ArrayList of string maps in the same order as the
                    // tapped list; a shorter list throws IndexOutOfBoundsException.
                    ArrayList<HashMap<String, String>> labelPointInfoList = (ArrayList) activity.mLabelPointInfoList;
                    // Every value is stored as text under a fixed key, and a missing key gives
                    // null.
                    String latLngText = labelPointInfoList.get(position).get("latlng");
                    String distanceText = labelPointInfoList.get(position).get("distance");
                    String pointsName = labelPointInfoList.get(position).get("mLabelPointsName");
                    String pointPath = labelPointInfoList.get(position).get("pointPath");
                    // Closing-time values stay as strings; the editor receives them unparsed.
                    String pointClosingTime = labelPointInfoList.get(position).get("pointClosingTime");
                    String pointIsClosingTime = labelPointInfoList.get(position).get("pointIsClosingTime");
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // latlng is required; a missing value throws here before any parsing.
                    Intrinsics.checkNotNull(latLngText);
                    // Parsed for the debug log; the extra below parses the same text again.
                    LatLng latLng = MapTrackUtils.parseLatLng(latLngText);
                    GpsAutomaticPlanningBean planningBean = activity.planningBean;
                    // Logs the parsed point together with the activity's planning bean; the bean
                    // is only read for this log.
                    MainEventHandler.logDebugObject("planningBeanplanningBean￥" + latLng + " ++" + planningBean);
                    Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                    // LatLng is Parcelable, so the parsed point travels in the intent as is.
                    intent.putExtra("mLabelPointHms", MapTrackUtils.parseLatLng(latLngText));
                    Intrinsics.checkNotNull(distanceText);
                    // distance must be whole-number text: "1200" gives 1200, while "12.5" throws
                    // NumberFormatException and a missing value fails the check above.
                    intent.putExtra("distanceToStart", Integer.parseInt(distanceText));
                    // The last four extras are passed through unchecked and may be null.
                    intent.putExtra("pointsName", pointsName);
                    intent.putExtra("pointPath", pointPath);
                    intent.putExtra("pointClosingTime", pointClosingTime);
                    intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                    // A plain start, so nothing comes back to this listener when the editor
                    // closes.
                    activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                AutomaticPlanningSaveTrackPointActivityHms activity = this.activity;
                int initValue = AutomaticPlanningSaveTrackPointActivityHms.INIT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Here the cast runs before the initialized check, so the adapter must hold
                // SelectExitPointBean items in both states.
                SelectExitPointBean bean = (SelectExitPointBean) baseQuickAdapter.getData().get(position);
                // Each tap overwrites the activity's current exit point and index, even with a
                // null item.
                activity.selectExitPointBean = bean;
                activity.exitPointIndex = position;
                if (activity.initialized) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    ArrayList<SelectExitPointBean> exitPointList = activity.exitPointList;
                    // Logged before the toggle, so the output shows the list as it stood before
                    // this tap.
                    MainEventHandler.logDebugObject("输出selectExitPointBeanList2=" + exitPointList + "  " + bean);
                    // Same toggle rules as mode 0: the entry matched by name takes the opposite of
                    // the tapped flag, or a new entry is appended with that flag.
                    if (bean != null && bean.isSelect()) {
                        Boolean contains = exitPointList == null ? null : Boolean.valueOf(exitPointList.contains(bean));
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            Intrinsics.checkNotNull(exitPointList);
                            // Entries are found by name, first match only, as in mode 0.
                            for (SelectExitPointBean existing : exitPointList) {
                                if (Intrinsics.areEqual(existing == null ? null : existing.getName(), bean.getName())) {
                                    if (existing != null) {
                                        existing.setDistance(bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        existing.setSelect(false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            SelectExitPointBean newBean = new SelectExitPointBean(bean.getName(), bean.getDistance(), bean.getLatLng(), false);
                            if (exitPointList != null) {
                                exitPointList.add(newBean);
                            }
                        }
                    } else if (exitPointList != null) {
                        Boolean contains = Boolean.valueOf(exitPointList.contains(bean));
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            for (SelectExitPointBean existing : exitPointList) {
                                if (Intrinsics.areEqual(existing == null ? null : existing.getName(), bean == null ? null : bean.getName())) {
                                    if (existing != null) {
                                        existing.setDistance(bean == null ? null : bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean == null ? null : bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        existing.setSelect(true);
                                    }
                                    break;
                                }
                            }
                        } else {
                            // A null bean appends an all-null selected entry here too.
                            exitPointList.add(new SelectExitPointBean(bean == null ? null : bean.getName(), bean == null ? null : bean.getDistance(), bean == null ? null : bean.getLatLng(), true));
                        }
                    }
                } else {
                    // Same editor launch as mode 0, but the debug log shows the tapped bean rather
                    // than the planning bean.
                    ArrayList<HashMap<String, String>> labelPointInfoList = (ArrayList) activity.mLabelPointInfoList;
                    String latLngText = labelPointInfoList.get(position).get("latlng");
                    String distanceText = labelPointInfoList.get(position).get("distance");
                    String pointsName = labelPointInfoList.get(position).get("mLabelPointsName");
                    String pointPath = labelPointInfoList.get(position).get("pointPath");
                    String pointClosingTime = labelPointInfoList.get(position).get("pointClosingTime");
                    String pointIsClosingTime = labelPointInfoList.get(position).get("pointIsClosingTime");
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    Intrinsics.checkNotNull(latLngText);
                    MainEventHandler.logDebugObject("planningBeanplanningBean￥" + MapTrackUtils.parseLatLng(latLngText) + " ++" + bean);
                    Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                    // The point is parsed again for the extra, so the log and the intent each get
                    // their own LatLng.
                    intent.putExtra("mLabelPointHms", MapTrackUtils.parseLatLng(latLngText));
                    Intrinsics.checkNotNull(distanceText);
                    // Same rule as mode 0: distance must parse as a whole number or the tap
                    // throws.
                    intent.putExtra("distanceToStart", Integer.parseInt(distanceText));
                    intent.putExtra("pointsName", pointsName);
                    intent.putExtra("pointPath", pointPath);
                    intent.putExtra("pointClosingTime", pointClosingTime);
                    intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                    activity.startActivity(intent);
                }
                // Runs after either path, so in mode 1 the list is redrawn even when the tap opens
                // the editor.
                RecyclerView.Adapter<?> adapter = activity.exitPointAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                AutomaticPlanningSaveTrackPointActivityHms activity = this.activity;
                int initValue = AutomaticPlanningSaveTrackPointActivityHms.INIT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelectExitPointBean bean = (SelectExitPointBean) baseQuickAdapter.getData().get(position);
                // Like mode 1, records the tapped bean and index before checking initialized, so
                // the cast also applies in the editor path.
                activity.selectExitPointBean = bean;
                activity.exitPointIndex = position;
                // From here the default branch matches mode 0: toggle and redraw when initialized,
                // open the editor otherwise.
                if (activity.initialized) {
                    boolean isSelect = bean != null && bean.isSelect();
                    ArrayList<SelectExitPointBean> exitPointList = activity.exitPointList;
                    if (isSelect) {
                        Boolean contains = exitPointList == null ? null : Boolean.valueOf(exitPointList.contains(bean));
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            Intrinsics.checkNotNull(exitPointList);
                            for (SelectExitPointBean existing : exitPointList) {
                                if (Intrinsics.areEqual(existing == null ? null : existing.getName(), bean.getName())) {
                                    if (existing != null) {
                                        existing.setDistance(bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        existing.setSelect(false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            SelectExitPointBean newBean = new SelectExitPointBean(bean.getName(), bean.getDistance(), bean.getLatLng(), false);
                            if (exitPointList != null) {
                                exitPointList.add(newBean);
                            }
                        }
                    } else if (exitPointList != null) {
                        // Reached for a null or unselected bean; a null list is skipped silently.
                        Boolean contains = Boolean.valueOf(exitPointList.contains(bean));
                        Intrinsics.checkNotNull(contains);
                        if (contains.booleanValue()) {
                            for (SelectExitPointBean existing : exitPointList) {
                                if (Intrinsics.areEqual(existing == null ? null : existing.getName(), bean == null ? null : bean.getName())) {
                                    if (existing != null) {
                                        existing.setDistance(bean == null ? null : bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean == null ? null : bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        existing.setSelect(true);
                                    }
                                    break;
                                }
                            }
                        } else {
                            exitPointList.add(new SelectExitPointBean(bean == null ? null : bean.getName(), bean == null ? null : bean.getDistance(), bean == null ? null : bean.getLatLng(), true));
                        }
                    }
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    a_2.u("输出selectExitPointBeanList2=", exitPointList);
                    // Redrawn only after a toggle, as in mode 0.
                    RecyclerView.Adapter<?> adapter = activity.exitPointAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ArrayList<HashMap<String, String>> labelPointInfoList = (ArrayList) activity.mLabelPointInfoList;
                    String latLngText = labelPointInfoList.get(position).get("latlng");
                    String distanceText = labelPointInfoList.get(position).get("distance");
                    String pointsName = labelPointInfoList.get(position).get("mLabelPointsName");
                    String pointPath = labelPointInfoList.get(position).get("pointPath");
                    String pointClosingTime = labelPointInfoList.get(position).get("pointClosingTime");
                    String pointIsClosingTime = labelPointInfoList.get(position).get("pointIsClosingTime");
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    Intrinsics.checkNotNull(latLngText);
                    MainEventHandler.logDebugObject("planningBeanplanningBean￥" + MapTrackUtils.parseLatLng(latLngText) + " ++" + bean);
                    Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                    intent.putExtra("mLabelPointHms", MapTrackUtils.parseLatLng(latLngText));
                    Intrinsics.checkNotNull(distanceText);
                    intent.putExtra("distanceToStart", Integer.parseInt(distanceText));
                    intent.putExtra("pointsName", pointsName);
                    intent.putExtra("pointPath", pointPath);
                    intent.putExtra("pointClosingTime", pointClosingTime);
                    intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                    // Opens the editor without redrawing the exit-point list, unlike mode 1.
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}
