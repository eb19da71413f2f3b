/*
 * Handles taps on two kinds of rows in the automatic-planning save-track-point screen, reading and
 * changing shared state on AutomaticPlanningSaveTrackPointActivity. When the activity's hasChanged
 * flag is set, the tapped SelectExitPointBean is mirrored into the activity's exitPointBeans list
 * with its select flag inverted, and the exit-point adapter is told to redraw. Otherwise the row
 * at the same position in pointMaps is unpacked into Intent extras and
 * AutomaticPlanningAddPointActivity is started to edit that point. The id passed at construction
 * picks one of three nearly identical branches; they differ only in what they record and log.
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
import java.util.Iterator;

public final class PlanningItemClickListener2 implements OnItemClickListener {
    /**
     * Branch selector for onItemClick: 0 and 1 have their own cases, and any other value falls
     * through to the default case.
     */
    public final int id;
    /**
     * Owner of all state this listener reads or writes: hasChanged, exitPointBeans,
     * exitPointAdapter, pointMaps, planningBean, selectedExitPoint and selectedExitIndex.
     */
    public final AutomaticPlanningSaveTrackPointActivity activity;

    public PlanningItemClickListener2(AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity, int i) {
        this.id = i;
        this.activity = automaticPlanningSaveTrackPointActivity;
    }

    /**
     * The position argument indexes both adapter.getData() and activity.pointMaps, so the two
     * lists must line up row for row for the edit screen to receive the tapped point's data.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Every case returns from inside its block except the default case, which ends after its
        // final adapter refresh.
        switch (this.id) {

            case 0: {
                AutomaticPlanningSaveTrackPointActivity activity = this.activity;
                int i = AutomaticPlanningSaveTrackPointActivity.ZERO;
                SelectExitPointBean selectedBean;
                String name;
                // hasChanged chooses the mode: exit-point selection when true, opening the point
                // editor when false.
                if (activity.hasChanged) {
                    boolean set;
                    // The adapter's data must hold SelectExitPointBean objects; any other element
                    // type makes this cast throw ClassCastException.
                    selectedBean = (SelectExitPointBean) adapter.getData().get(position);
                    if (selectedBean != null) {
                        set = selectedBean.isSelect();
                    } else {
                        set = false;
                    }
                    // This is the activity's own list reference, so every add or setter below
                    // changes the activity's state directly rather than a copy.
                    ArrayList exitPointBeans = activity.exitPointBeans;

                    // The stored entry always gets the opposite of the tapped bean's select flag.
                    // Example: tapping bean "A" with isSelect() true when the list holds no "A"
                    // appends a new ("A", distance, latLng, false) entry. set can be true only for
                    // a non-null bean, so the unguarded getDistance and getLatLng calls below act
                    // on a real object.
                    if (set) {
                        if (selectedBean == null) {
                            name = "";
                        } else {
                            name = selectedBean.getName();
                        }
                        Boolean exitBool;
                        // With no list the answer is null, and the checkNotNull that follows then
                        // throws NullPointerException rather than skipping the update.
                        if (exitPointBeans != null) {
                            exitBool = exitPointBeans.contains(selectedBean);
                        } else {
                            exitBool = null;
                        }
                        Intrinsics.checkNotNull(exitBool);
                        // contains decides the case by the bean's equals, while the loop below
                        // finds the entry to update by name only.
                        if (exitBool) {
                            //列表里已有该对象就只修改列表里同名对象的属性
                            Intrinsics.checkNotNull(exitPointBeans);
                            Iterator iterator = exitPointBeans.iterator();
                            // Only the first entry whose name matches is updated; any later
                            // entries with the same name keep their old values.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                SelectExitPointBean saveExitPoint = (SelectExitPointBean) iterator.next();
                                // Intrinsics.areEqual compares null-safely, so a null entry name
                                // matches only a null name and null entries never throw here.
                                if (Intrinsics.areEqual(saveExitPoint != null ? saveExitPoint.getName() : null, name)) {
                                    if (saveExitPoint != null) {
                                        saveExitPoint.setDistance(selectedBean.getDistance());
                                    }
                                    if (saveExitPoint != null) {
                                        saveExitPoint.setLatLng(selectedBean.getLatLng());
                                    }
                                    if (saveExitPoint != null) {
                                        // The stored entry is marked unselected, the inverse of
                                        // the tapped bean's true flag.
                                        saveExitPoint.setSelect(false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            //不包含对象就要添加
                            SelectExitPointBean newS = new SelectExitPointBean(selectedBean.getName(), selectedBean.getDistance(), selectedBean.getLatLng(), false);
                            if (exitPointBeans != null) {
                                exitPointBeans.add(newS);
                            }
                        }
                    } else {
                        // Unselected path: if the activity has no list at all, nothing is changed
                        // and only the log and refresh below run.
                        if (exitPointBeans != null) {
                            Boolean exitBool = exitPointBeans.contains(selectedBean);
                            Intrinsics.checkNotNull(exitBool);
                            // Same name-based update as the selected path, but the entry's
                            // distance and position are overwritten and its flag is set to true.
                            if (exitBool) {
                                Iterator iterator1 = exitPointBeans.iterator();
                                while (true) {
                                    if (!iterator1.hasNext()) {
                                        break;
                                    }
                                    SelectExitPointBean removeExitPoint = (SelectExitPointBean) iterator1.next();
                                    String str;
                                    if (removeExitPoint != null) {
                                        str = removeExitPoint.getName();
                                    } else {
                                        str = null;
                                    }
                                    String str3;
                                    // The tapped bean may be null on this path, since a null bean
                                    // counts as unselected; the guards then compare and copy nulls
                                    // instead of throwing.
                                    if (selectedBean != null) {
                                        str3 = selectedBean.getName();
                                    } else {
                                        str3 = null;
                                    }
                                    if (Intrinsics.areEqual(str, str3)) {
                                        if (removeExitPoint != null) {
                                            Integer str2;
                                            if (selectedBean != null) {
                                                str2 = selectedBean.getDistance();
                                            } else {
                                                str2 = null;
                                            }
                                            removeExitPoint.setDistance(str2);
                                        }
                                        if (removeExitPoint != null) {
                                            LatLng str4;
                                            if (selectedBean != null) {
                                                str4 = selectedBean.getLatLng();
                                            } else {
                                                str4 = null;
                                            }
                                            removeExitPoint.setLatLng(str4);
                                        }
                                        if (removeExitPoint != null) {
                                            // The stored entry is marked selected, the inverse of
                                            // the tapped bean's false flag.
                                            removeExitPoint.setSelect(true);
                                        }
                                        break;
                                    }
                                }

                            } else {
                                // No equal entry exists, so a fresh copy is appended with its flag
                                // set to true; with a null bean every copied field is null.
                                String str = null;
                                if (selectedBean != null) {
                                    str = selectedBean.getName();
                                }
                                Integer str2 = null;
                                if (selectedBean != null) {
                                    str2 = selectedBean.getDistance();
                                }

                                SelectExitPointBean newS = new SelectExitPointBean(str,
                                        str2,
                                        selectedBean != null ? selectedBean.getLatLng() : null,
                                        true);
                                exitPointBeans.add(newS);
                            }
                        }
                    }
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    // Logs the whole list after the change, in both the selected and unselected
                    // paths.
                    a_2.u("输出selectExitPointBeanList2=", exitPointBeans);

                    // The whole list is redrawn rather than one row, because any entry may have
                    // been changed or appended.
                    RecyclerView.Adapter<?> exitPointAdapter = activity.exitPointAdapter;
                    if (exitPointAdapter != null) {
                        exitPointAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Edit mode: each pointMaps row is a map of string fields keyed by name, and every
                // value is read back as a string.
                ArrayList<HashMap<String, String>> pointMaps = activity.pointMaps;
                //点击条目进入修改界面
                String latlng = pointMaps.get(position).get("latlng");
                // distance is stored as decimal text and converted to an int further down.
                String distance = pointMaps.get(position).get("distance");
                String mLabelPointsName = pointMaps.get(position).get("mLabelPointsName");
                String pointPath = pointMaps.get(position).get("pointPath");
                String pointClosingTime = pointMaps.get(position).get("pointClosingTime");
                String pointIsClosingTime = pointMaps.get(position).get("pointIsClosingTime");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // A row without a "latlng" key stops here with NullPointerException before any
                // Intent is built.
                Intrinsics.checkNotNull(latlng);
                // This parsed value is used only in the debug log below; the extra is filled by a
                // second parse of the same string.
                LatLng latLng = MapTrackUtils.parseLatLng(latlng);
                GpsAutomaticPlanningBean planningBean = activity.planningBean;

                MainEventHandler.logDebugObject("planningBeanplanningBean￥" + latLng + " ++" + planningBean);
                // The edit screen receives the point's position, its distance from the start, and
                // its name, path and closing-time fields as extras.
                Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                intent.putExtra("mLabelPoint", MapTrackUtils.parseLatLng(latlng));
                Intrinsics.checkNotNull(distance);
                // Example: a stored "1200" is passed as the int 1200; text that is not a whole
                // number makes parseInt throw NumberFormatException before the activity starts.
                intent.putExtra("distanceToStart", Integer.parseInt(distance));
                // The remaining extras are passed as they are stored and may be null when a key is
                // absent, since no check is made on them.
                intent.putExtra("pointsName", mLabelPointsName);
                intent.putExtra("pointPath", pointPath);
                intent.putExtra("pointClosingTime", pointClosingTime);
                intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                activity.startActivity(intent);
                return;
            }
            // Same flow as case 0, except that the tapped adapter element and its position are
            // always stored on the activity first, even when the edit screen is opened.
            case 1: {
                AutomaticPlanningSaveTrackPointActivity activity_3 = this.activity;
                int i_2 = AutomaticPlanningSaveTrackPointActivity.ZERO;
                // This cast runs before the mode check, so in this case the adapter data must hold
                // SelectExitPointBean objects even in edit mode.
                SelectExitPointBean selectBean0 = (SelectExitPointBean) adapter.getData().get(position);
                activity_3.selectedExitPoint = selectBean0;
                activity_3.selectedExitIndex = position;
                String name0;
                // From here the toggle logic matches case 0: a stored entry takes the opposite
                // select flag, updated by first name match or appended as a copy.
                if (activity_3.hasChanged) {
                    boolean set0;
                    if (selectBean0 != null) {
                        set0 = selectBean0.isSelect();
                    } else {
                        set0 = false;
                    }
                    ArrayList exitPointBeans = activity_3.exitPointBeans;

                    if (set0) {
                        if (selectBean0 == null) {
                            name0 = "";
                        } else {
                            name0 = selectBean0.getName();
                        }
                        Boolean exitBool;
                        if (exitPointBeans != null) {
                            exitBool = exitPointBeans.contains(selectBean0);
                        } else {
                            exitBool = null;
                        }
                        // As in case 0, a null exitPointBeans makes this check throw
                        // NullPointerException on the selected path.
                        Intrinsics.checkNotNull(exitBool);
                        if (exitBool) {
                            Intrinsics.checkNotNull(exitPointBeans);
                            Iterator iterator2 = exitPointBeans.iterator();
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    break;
                                }

                                SelectExitPointBean saveExitPoint2 = (SelectExitPointBean) iterator2.next();
                                if (Intrinsics.areEqual(saveExitPoint2 != null ? saveExitPoint2.getName() : null, name0)) {
                                    if (saveExitPoint2 != null) {
                                        saveExitPoint2.setDistance(selectBean0.getDistance());
                                    }
                                    if (saveExitPoint2 != null) {
                                        saveExitPoint2.setLatLng(selectBean0.getLatLng());
                                    }
                                    if (saveExitPoint2 != null) {
                                        saveExitPoint2.setSelect(false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            SelectExitPointBean newS = new SelectExitPointBean(selectBean0.getName(), selectBean0.getDistance(), selectBean0.getLatLng(), false);
                            if (exitPointBeans != null) {
                                exitPointBeans.add(newS);
                            }
                        }
                    } else {
                        // A missing list leaves the exit points untouched on this unselected path.
                        if (exitPointBeans != null) {
                            Boolean exitBool = exitPointBeans.contains(selectBean0);
                            Intrinsics.checkNotNull(exitBool);
                            if (exitBool) {
                                Iterator iterator3 = exitPointBeans.iterator();
                                while (true) {
                                    if (!iterator3.hasNext()) {
                                        break;
                                    }
                                    SelectExitPointBean removeExitPoint2 = (SelectExitPointBean) iterator3.next();
                                    String str4;
                                    if (removeExitPoint2 != null) {
                                        str4 = removeExitPoint2.getName();
                                    } else {
                                        str4 = null;
                                    }
                                    String str6;
                                    if (selectBean0 != null) {
                                        str6 = selectBean0.getName();
                                    } else {
                                        str6 = null;
                                    }
                                    if (Intrinsics.areEqual(str4, str6)) {
                                        if (removeExitPoint2 != null) {
                                            Integer str5;
                                            if (selectBean0 != null) {
                                                str5 = selectBean0.getDistance();
                                            } else {
                                                str5 = null;
                                            }
                                            removeExitPoint2.setDistance(str5);
                                        }
                                        if (removeExitPoint2 != null) {
                                            LatLng latLng5;
                                            if (selectBean0 != null) {
                                                latLng5 = selectBean0.getLatLng();
                                            } else {
                                                latLng5 = null;
                                            }
                                            removeExitPoint2.setLatLng(latLng5);
                                        }
                                        if (removeExitPoint2 != null) {
                                            removeExitPoint2.setSelect(true);
                                        }
                                        break;
                                    }
                                }
                            } else {
                                String str = null;
                                if (selectBean0 != null) {
                                    str = selectBean0.getName();
                                }

                                Integer str0 = null;
                                if (selectBean0 != null) {
                                    str0 = selectBean0.getDistance();
                                }

                                SelectExitPointBean newS = new SelectExitPointBean(str, str0,
                                        selectBean0 != null ? selectBean0.getLatLng() : null, true);
                                exitPointBeans.add(newS);
                            }
                        }
                    }
                    String lineSeparator0 = LogConfig.LINE_SEPARATOR;
                    // Logs the list after the change, as case 0 does.
                    a_2.u("输出selectExitPointBeanList2=", exitPointBeans);

                    RecyclerView.Adapter<?> exitPointAdapter = activity_3.exitPointAdapter;
                    if (exitPointAdapter != null) {
                        exitPointAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                ArrayList<HashMap<String, String>> pointMaps = activity_3.pointMaps;
                //点击条目进入修改界面
                String latlng0 = pointMaps.get(position).get("latlng");
                String distance0 = pointMaps.get(position).get("distance");
                String mLabelPointsName0 = pointMaps.get(position).get("mLabelPointsName");
                String pointPath0 = pointMaps.get(position).get("pointPath");
                String pointClosingTime0 = pointMaps.get(position).get("pointClosingTime");
                String pointIsClosingTime0 = pointMaps.get(position).get("pointIsClosingTime");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                Intrinsics.checkNotNull(latlng0);
                // Unlike case 0, the log pairs the parsed point with the tapped exit-point bean
                // rather than the activity's planningBean.
                MainEventHandler.logDebugObject("planningBeanplanningBean￥" + MapTrackUtils.parseLatLng(latlng0) + " ++" + selectBean0);
                Intent intent2 = new Intent(activity_3, AutomaticPlanningAddPointActivity.class);
                intent2.putExtra("mLabelPoint", MapTrackUtils.parseLatLng(latlng0));
                Intrinsics.checkNotNull(distance0);
                intent2.putExtra("distanceToStart", Integer.parseInt(distance0));
                intent2.putExtra("pointsName", mLabelPointsName0);
                intent2.putExtra("pointPath", pointPath0);
                intent2.putExtra("pointClosingTime", pointClosingTime0);
                intent2.putExtra("pointIsClosingTime", pointIsClosingTime0);
                // The edit screen is started with the same six extras as in case 0.
                activity_3.startActivity(intent2);
                return;
            }
            // Used for any id other than 0 or 1; it also records the tapped bean and index on the
            // activity before branching.
            default: {
                AutomaticPlanningSaveTrackPointActivity activity_31 = this.activity;
                int i_21 = AutomaticPlanningSaveTrackPointActivity.ZERO;
                SelectExitPointBean selectBean01 = (SelectExitPointBean) adapter.getData().get(position);
                activity_31.selectedExitPoint = selectBean01;
                activity_31.selectedExitIndex = position;
                String name01;
                if (activity_31.hasChanged) {
                    String lineSeparator0 = LogConfig.LINE_SEPARATOR;
                    ArrayList exitPointBeans = activity_31.exitPointBeans;
                    // Here the list and the tapped bean are logged before the toggle, so the log
                    // shows the state prior to the change.
                    MainEventHandler.logDebugObject("输出selectExitPointBeanList2=" + exitPointBeans + "  " + selectBean01);
                    boolean set01;
                    if (selectBean01 != null) {
                        set01 = selectBean01.isSelect();
                    } else {
                        set01 = false;
                    }
                    // The toggle follows the same inverted-flag rule as the other cases; after it
                    // no list log is written, only the adapter refresh.
                    if (set01) {
                        if (selectBean01 == null) {
                            name01 = "";
                        } else {
                            name01 = selectBean01.getName();
                        }
                        Boolean exitBool;
                        if (exitPointBeans != null) {
                            exitBool = exitPointBeans.contains(selectBean01);
                        } else {
                            exitBool = null;
                        }
                        // A null list again makes this check throw NullPointerException on the
                        // selected path.
                        Intrinsics.checkNotNull(exitBool);
                        if (exitBool) {
                            Intrinsics.checkNotNull(exitPointBeans);
                            Iterator iterator02 = exitPointBeans.iterator();
                            while (true) {
                                if (!iterator02.hasNext()) {
                                    break;
                                }

                                SelectExitPointBean _saveExitPoint2 = (SelectExitPointBean) iterator02.next();
                                if (Intrinsics.areEqual(_saveExitPoint2 != null ? _saveExitPoint2.getName() : null, name01)) {
                                    if (_saveExitPoint2 != null) {
                                        _saveExitPoint2.setDistance(selectBean01.getDistance());
                                    }
                                    if (_saveExitPoint2 != null) {
                                        _saveExitPoint2.setLatLng(selectBean01.getLatLng());
                                    }
                                    if (_saveExitPoint2 != null) {
                                        _saveExitPoint2.setSelect(false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            SelectExitPointBean newS = new SelectExitPointBean(selectBean01.getName(), selectBean01.getDistance(), selectBean01.getLatLng(), false);
                            if (exitPointBeans != null) {
                                exitPointBeans.add(newS);
                            }
                        }
                    } else {
                        // A missing list leaves the exit points untouched here as well.
                        if (exitPointBeans != null) {
                            Boolean exitBool = exitPointBeans.contains(selectBean01);
                            Intrinsics.checkNotNull(exitBool);
                            if (exitBool) {
                                Iterator iterator3 = exitPointBeans.iterator();
                                while (true) {
                                    if (!iterator3.hasNext()) {
                                        break;
                                    }
                                    SelectExitPointBean removeExitPoint2 = (SelectExitPointBean) iterator3.next();
                                    String str4;
                                    if (removeExitPoint2 != null) {
                                        str4 = removeExitPoint2.getName();
                                    } else {
                                        str4 = null;
                                    }
                                    String str6;
                                    if (selectBean01 != null) {
                                        str6 = selectBean01.getName();
                                    } else {
                                        str6 = null;
                                    }
                                    if (Intrinsics.areEqual(str4, str6)) {
                                        if (removeExitPoint2 != null) {
                                            Integer str5;
                                            if (selectBean01 != null) {
                                                str5 = selectBean01.getDistance();
                                            } else {
                                                str5 = null;
                                            }
                                            removeExitPoint2.setDistance(str5);
                                        }
                                        if (removeExitPoint2 != null) {
                                            LatLng latLng5;
                                            if (selectBean01 != null) {
                                                latLng5 = selectBean01.getLatLng();
                                            } else {
                                                latLng5 = null;
                                            }
                                            removeExitPoint2.setLatLng(latLng5);
                                        }
                                        if (removeExitPoint2 != null) {
                                            removeExitPoint2.setSelect(true);
                                        }
                                        break;
                                    }
                                }
                            } else {
                                String str = null;
                                if (selectBean01 != null) {
                                    str = selectBean01.getName();
                                }
                                Integer str0 = null;
                                if (selectBean01 != null) {
                                    str0 = selectBean01.getDistance();
                                }
                                SelectExitPointBean newS = new SelectExitPointBean(str, str0,
                                        selectBean01 != null ? selectBean01.getLatLng() : null, true);
                                exitPointBeans.add(newS);
                            }
                        }
                    }
                    // Redraws the exit-point list so the changed select flags show up.
                    RecyclerView.Adapter<?> exitPointAdapter = activity_31.exitPointAdapter;
                    if (exitPointAdapter != null) {
                        exitPointAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Edit mode for this case reads the same pointMaps keys as the other two cases.
                ArrayList<HashMap<String, String>> pointMaps = activity_31.pointMaps;
                //点击条目进入修改界面
                String latlng0 = pointMaps.get(position).get("latlng");
                String distance0 = pointMaps.get(position).get("distance");
                String mLabelPointsName0 = pointMaps.get(position).get("mLabelPointsName");
                String pointPath0 = pointMaps.get(position).get("pointPath");
                String pointClosingTime0 = pointMaps.get(position).get("pointClosingTime");
                String pointIsClosingTime0 = pointMaps.get(position).get("pointIsClosingTime");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                Intrinsics.checkNotNull(latlng0);
                MainEventHandler.logDebugObject("planningBeanplanningBean￥" + MapTrackUtils.parseLatLng(latlng0) + " ++" + selectBean01);
                Intent intent2 = new Intent(activity_31, AutomaticPlanningAddPointActivity.class);
                intent2.putExtra("mLabelPoint", MapTrackUtils.parseLatLng(latlng0));
                // A row without a "distance" key stops here with NullPointerException before the
                // edit screen opens.
                Intrinsics.checkNotNull(distance0);
                intent2.putExtra("distanceToStart", Integer.parseInt(distance0));
                intent2.putExtra("pointsName", mLabelPointsName0);
                intent2.putExtra("pointPath", pointPath0);
                intent2.putExtra("pointClosingTime", pointClosingTime0);
                intent2.putExtra("pointIsClosingTime", pointIsClosingTime0);
                // The edit screen is started with the same six extras as the other cases.
                activity_31.startActivity(intent2);
                // Only this case also redraws the exit-point list after opening the edit screen.
                RecyclerView.Adapter<?> exitPointAdapter = activity_31.exitPointAdapter;
                if (exitPointAdapter != null) {
                    exitPointAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
