/*
 * Handles every click on the route-planning search screen with one listener class whose integer
 * action code picks a branch of a single switch, and each branch reads and writes fields on the
 * owning activity. Branches start follow-on screens with intent extras, change the highlighted
 * route tab and rerun the route search, toggle the end point's collect, home and company flags
 * while building record beans, open a map-style popup, or move the map camera. The popup branch
 * creates two more instances of this listener with codes 20 and 21, so the map-type choices are
 * handled by this same switch. The listener keeps no state of its own beyond the activity
 * reference and the code, so branches communicate only through activity fields such as
 * lastStartLatLng, lastEndLatLng and selectedTab.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.map.GpsMapTracker;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import androidx.viewpager.widget.a_2;
import geo.GeoDistance;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import app.util4.EmptyPlanningBean;
import app.trajectory.WeightPopupDismissListener;
import app.resources.StringResources;

import java.util.ArrayList;
import java.util.Date;

/** Click handler for the search screen; {@code action} selects which control was clicked. */
public final class PlanningSearchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; codes 20 and 21 are attached by the popup branch, and any value not
     * matched by a case, 21 included, reaches the default branch.
     */
    public final int action;
    /**
     * Every branch works on this activity's fields and views; each branch passes it to
     * checkNotNullParameter, which throws if it is null.
     */
    public final AutomaticPlanningSearchFirstActivityHms activity;

    /**
     * One instance is created per clickable control, so the same activity can be held by many
     * listeners that differ only in their code.
     */
    public PlanningSearchClickListener(AutomaticPlanningSearchFirstActivityHms activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The clicked view is never read; the outcome depends only on the action code and the
     * activity's current fields.
     */
    @Override
    public final void onClick(View view) {
        // These locals are declared once and reused by several branches, such as the context and
        // string builder shared by the search-screen launches.
        GpsAutomaticPlanningHistorySearchFamilyBean gpsAutomaticPlanningHistorySearchFamilyBean;
        AutomaticPlanningSearchFirstActivityHms automaticPlanningSearchFirstActivityHms;
        GpsAutomaticPlanningHistorySearchCompanyBean gpsAutomaticPlanningHistorySearchCompanyBean;
        Context context;
        StringBuilder append;
        switch (action) {
            case 0:
                int i = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both the route points and a selected position are needed to measure the
                // distance; if either is missing, only a toast is shown and no screen opens.
                if (activity.selectedLatLng != null && activity.pathPoints != null) {
                    final GpsMapTracker gpsMapTrackerD = GpsMapTracker.lazyTrackLock.getValue();
                    ArrayList<LatLng> arrayList = activity.pathPoints;
                    Intrinsics.checkNotNull(arrayList);
                    LatLng latLng = activity.selectedLatLng;
                    Intrinsics.checkNotNull(latLng);
                    gpsMapTrackerD.getClass();
                    // The distance is measured from the route points to the selected position, and
                    // it feeds both the log line and the intent extra below.
                    double distanceToStart = GpsMapTracker.trackDistance(arrayList, latLng);
                    String str = LogConfig.TAG;
                    ArrayList<LatLng> arrayList2 = activity.pathPoints;
                    LatLng latLng2 = activity.selectedLatLng;
                    MainEventHandler.logDebugObject("输出markerPositions=" + (distanceToStart * 1000) + " markerPositions" + arrayList2 + " \n " + latLng2);
                    Intent intent = new Intent(activity, (Class<?>) AutomaticPlanningAddPointActivity.class);
                    intent.putExtra("mLabelPointHms", activity.selectedLatLng);
                    // The distance is scaled by 1000 and truncated to an int, so 1.2345 is sent as
                    // 1234 and 0.0004 is sent as 0.
                    intent.putExtra("distanceToStart", (int) (distanceToStart * 1000));
                    activity.startActivity(intent);
                } else {
                    OSportApplication.Companion.getClass();
                    // The application context is used for the toast, so the message does not
                    // depend on the activity's window.
                    context = AppContextHolder.getAppContext();
                    String string = AppContextHolder.getAppContext().getResources().getString(StringResources.rp_no_route_tip);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                int i2 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the measurement screen through the activity's own startTo helper, without
                // extras.
                activity.startTo(AutomaticPlanningMeasurementActivityHms.class);
                break;
            case 2:
                int i3 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Tab highlighting is exclusive, so three tabs are cleared and only the tab that
                // was chosen gets the green background.
                activity.getMBind().routeTab0.setBackground(null);
                activity.getMBind().routeTab1.setBackground(null);
                activity.getMBind().routeTab2.setBackground(null);
                activity.getMBind().routeTab3.setBackgroundResource(DrawableIds.bg_main_green);
                // selectedTab is stored before the search runs so that a later re-search in code
                // 16 picks the matching mode. Tabs 1 and 3 use mode 1, tabs 0 and 2 use mode 0.
                activity.selectedTab = 3;
                LatLng latLng3 = activity.lastStartLatLng;
                // The search reruns only when both the last start and the last end exist;
                // otherwise only the highlight and selectedTab change.
                if (latLng3 != null) {
                    LatLng latLng4 = activity.lastEndLatLng;
                    if (latLng4 != null) {
                        activity.startSearch(latLng3, latLng4, 1);
                        break;
                    }
                }
                break;
            case 3:
                int i4 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Copies the current pointPathList into a fresh RealmList, so the bean holds its
                // own list rather than the activity's.
                RealmList realmIntegerList = new RealmList();
                realmIntegerList.addAll(activity.pointPathList);
                int i5 = activity.selectedTab;
                // The route distance is truncated to an int, so 1234.9 is stored as 1234.
                int iCalculateRouteDistance = (int) activity.calculateRouteDistance();
                String str2 = activity.startDetailName;
                // A start detail name is required here; checkNotNull throws if none has been set,
                // and the save screen never opens.
                Intrinsics.checkNotNull(str2);
                GpsMapTracker.lazyTrackLock.getValue().getClass();
                // Each map value is turned into a RealmList through the tracker singleton, so the
                // bean holds only Realm-storable lists: the labelled points, the start, the end
                // and the path.
                RealmList realmListPointsToRealmList = GpsMapTracker.pointsToRealmList(activity.pointLatLngs);
                GpsMapTracker gpsMapTracker = GpsMapTracker.lazyTrackLock.getValue();
                LatLng latLng5 = activity.lastStartLatLng;
                gpsMapTracker.getClass();
                RealmList realmListLatLngToRealmList = GpsMapTracker.latLngToRealmList(latLng5);
                GpsMapTracker gpsMapTracker2 = GpsMapTracker.lazyTrackLock.getValue();
                LatLng latLng6 = activity.lastEndLatLng;
                gpsMapTracker2.getClass();
                RealmList realmListLatLngToRealmList2 = GpsMapTracker.latLngToRealmList(latLng6);
                GpsMapTracker gpsMapTracker3 = GpsMapTracker.lazyTrackLock.getValue();
                ArrayList<LatLng> arrayList3 = activity.pathPoints;
                gpsMapTracker3.getClass();

                RealmList realmListLatLngListToRealmList = GpsMapTracker.latLngListToRealmList(arrayList3);
                RealmList realmList = activity.pointNames;
                RealmList realmList2 = activity.pointDistances;
                // The bean is put into a static field that the next screen can reach; it is
                // written before startActivity, so it is already in place when the save-track
                // screen starts. The last two lists are passed empty.
                EmptyPlanningBean.planningBean = new GpsAutomaticPlanningBean(
                        0,  null, null,
                        i5,
                        null, false, false,
                        str2,
                        iCalculateRouteDistance,
                        realmListLatLngToRealmList,
                        realmListLatLngToRealmList2,
                        realmListLatLngListToRealmList,
                        realmListPointsToRealmList,
                        realmList,
                        realmList2,
                        realmIntegerList,
                         new RealmList(), new RealmList());
                String str3 = LogConfig.TAG;
                MainEventHandler.logDebugObject("mLabelPointsName" + activity.pointNames);
                activity.startActivity(new Intent(activity, (Class<?>) AutomaticPlanningSaveTrackActivity.class));
                break;
            case 4:
                int i6 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Codes 4 and 5 are opposites: this one shows the expanded panel and hides the
                // bottom panel, and code 5 restores the reverse.
                activity.getMBind().expandedPanel.setVisibility(View.VISIBLE);
                activity.getMBind().bottomPanel.setVisibility(View.GONE);
                break;
            case 5:
                int i7 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getMBind().expandedPanel.setVisibility(View.GONE);
                activity.getMBind().bottomPanel.setVisibility(View.VISIBLE);
                break;
            case 6:
                int i8 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Codes 6 and 7 both just close the activity.
                activity.finish();
                break;
            case 7:
                int i9 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 8:
                int i10 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is flipped first, so the branch below acts on the new state: true now
                // means mark the end point, false means unmark it.
                activity.hasStartPoint = !activity.hasStartPoint;
                // The detail name is replaced by the short end name, so the record built below
                // carries the same text in both fields.
                activity.endDetailName = activity.endName;
                Date date = new Date();
                String str4 = activity.endName;
                // The end name must be non-null at this point, or checkNotNull throws before any
                // record is built or any icon changes.
                Intrinsics.checkNotNull(str4);
                String str5 = activity.endDetailName;
                Intrinsics.checkNotNull(str5);
                // The coordinate list holds latitude then longitude; when no end position exists,
                // both entries are null rather than the list being empty.
                GpsAutomaticPlanningRecordBean gpsAutomaticPlanningRecordBean2 = new GpsAutomaticPlanningRecordBean(
                        0, date, null,
                        str4,
                        str5,

                        (RealmList) new RealmList(activity.endLatLng == null ? null : Double.valueOf(activity.endLatLng.latitude), activity.endLatLng == null ? null : Double.valueOf(activity.endLatLng.longitude)));
                if (activity.hasStartPoint) {
                    // The pressed collect icon is shown when the flag becomes true, and the plain
                    // icon is shown in the else branch.
                    activity.getMBind().tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_icon_collect_p, 0, 0);
                    String str6 = LogConfig.TAG;
                    a_2.q("输出collectionRecordName=", activity.endDetailName);
                    if (activity.endDetailName != null) {
                        RealmExtensionsKt.q(gpsAutomaticPlanningRecordBean2);
                        break;
                    }
                } else {
                    activity.getMBind().tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_collect, 0, 0);
                    if (activity.endDetailName != null) {
                        // On unmark, the record is passed with a ClearCollectionRecordQuery bound
                        // to this activity.
                        RealmExtensionsKt.c(gpsAutomaticPlanningRecordBean2, new ClearCollectionRecordQuery(activity));
                        break;
                    }
                }
                break;
            case 9:
                int i11 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Works like code 8 but for the home flag. The name and detail name are taken as
                // they stand, without the overwrite that code 8 does.
                activity.isHomeOrCollectMatched = !activity.isHomeOrCollectMatched;
                Date date2 = new Date();
                String str7 = activity.endName;
                String str8 = activity.endDetailName;
                // The coordinates are laid out as latitude then longitude, with nulls when there
                // is no end position.
                RealmList realmIntegerList2 = new RealmList(activity.endLatLng == null ? null : Double.valueOf(activity.endLatLng.latitude), activity.endLatLng == null ? null : Double.valueOf(activity.endLatLng.longitude));
                gpsAutomaticPlanningHistorySearchFamilyBean = new GpsAutomaticPlanningHistorySearchFamilyBean(
                        0, date2, null,
                        realmIntegerList2,
                        str7,
                        str8);
                if (activity.isHomeOrCollectMatched) {
                    // When the flag turns on, the pressed home icon is shown, and the record calls
                    // below run only when a detail name exists.
                    activity.getMBind().tvHome.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_home_p, 0, 0);
                    if (activity.endDetailName != null) {
                        // A fresh, empty home bean is passed first, and the filled bean is passed
                        // after it; the two calls keep this order.
                        RealmExtensionsKt.d(new GpsAutomaticPlanningHistorySearchFamilyBean());
                        RealmExtensionsKt.q(gpsAutomaticPlanningHistorySearchFamilyBean);
                        break;
                    }
                } else {
                    // When the flag turns off, the plain icon is shown and the bean goes out with
                    // a delete query bound to this activity. This path has no detail-name check.
                    activity.getMBind().tvHome.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_home, 0, 0);
                    automaticPlanningSearchFirstActivityHms = activity;
                    RealmExtensionsKt.c(gpsAutomaticPlanningHistorySearchFamilyBean, new HistorySearchFamilyDeleteQuery2(automaticPlanningSearchFirstActivityHms));
                    break;
                }
                break;
            case 10:
                int i12 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mirrors code 9 step by step for the company flag, its icons and the company
                // delete query.
                activity.isCompanyMatched = !activity.isCompanyMatched;
                Date date3 = new Date();
                String str9 = activity.endName;
                String str10 = activity.endDetailName;
                RealmList realmIntegerList3 = (RealmList) new RealmList(activity.endLatLng == null ? null : Double.valueOf(activity.endLatLng.latitude), activity.endLatLng != null ? Double.valueOf(activity.endLatLng.longitude) : null);
                gpsAutomaticPlanningHistorySearchCompanyBean = new GpsAutomaticPlanningHistorySearchCompanyBean(
                        0, date3, null,
                        realmIntegerList3,
                        str9,
                        str10);
                if (activity.isCompanyMatched) {
                    activity.getMBind().tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_con_company_p, 0, 0);
                    if (activity.endDetailName != null) {
                        // As in code 9, a fresh company bean is passed before the filled one.
                        RealmExtensionsKt.d(new GpsAutomaticPlanningHistorySearchCompanyBean());
                        RealmExtensionsKt.q(gpsAutomaticPlanningHistorySearchCompanyBean);
                        break;
                    }
                } else {
                    activity.getMBind().tvCompany.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_con_company, 0, 0);

                    automaticPlanningSearchFirstActivityHms = activity;
                    RealmExtensionsKt.c(gpsAutomaticPlanningHistorySearchCompanyBean, new HistorySearchCompanyDeleteQuery2(automaticPlanningSearchFirstActivityHms));
                    break;
                }
                break;
            case 11:
                int i13 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(activity);
                // The popup layout is inflated fresh on every click, so the icon views stored on
                // the activity below always point to the newest popup's views.
                View viewInflate = layoutInflaterFrom.inflate(LayoutIds.pop_trajectory_planning, null);

                activity.startIconView = viewInflate.findViewById(ViewIds.iv_row_trajectory_planning);
                activity.endIconView = viewInflate.findViewById(ViewIds.iv_trajectory_planning);
                ThemeTextView themeTextView = viewInflate.findViewById(ViewIds.tv_sport_map_standard);
                ThemeTextView themeTextView2 =  viewInflate.findViewById(ViewIds.tv_sport_satellite_map);
                LinearLayout mapBackgroundLayout =  viewInflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                Intrinsics.checkNotNullExpressionValue(mapBackgroundLayout, "popupView.findViewById(c…jectory_planning_map_bgk)");
                DataColorModel dataColorModel = activity.getThemeColor();
                // Theming runs only when the theme supplies a text color; otherwise the layout's
                // own colors are kept.
                if ((dataColorModel != null ?dataColorModel.getTextColor():null) != null) {
                    // For one specific package name, the nav text color is used for both labels
                    // instead of the general text color.
                    if (Intrinsics.areEqual(activity.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel dataColorModel2 =activity.getThemeColor();
                        String strL = dataColorModel2 != null ? dataColorModel2.getNavTextColor() : null;
                        // A null or empty color string falls back to white. Any other string goes
                        // to Color.parseColor, which throws IllegalArgumentException on a format
                        // it does not recognize.
                        if (!Intrinsics.areEqual(strL, "") && !TextUtils.isEmpty(strL)) {
                            themeTextView.setTextColor(Color.parseColor(strL));
                        } else {
                            themeTextView.setTextColor(Color.WHITE);
                        }
                        DataColorModel dataColorModel3 = activity.getThemeColor();
                        String strL2 = dataColorModel3 != null ? dataColorModel3.getNavTextColor() : null;
                        if (!Intrinsics.areEqual(strL2, "") && !TextUtils.isEmpty(strL2)) {
                            themeTextView2.setTextColor(Color.parseColor(strL2));
                        } else {
                            themeTextView2.setTextColor(Color.WHITE);
                        }
                    } else {
                        DataColorModel dataColorModel4 = activity.getThemeColor();
                        String strC = dataColorModel4 != null ? dataColorModel4.getTextColor() : null;
                        if (!Intrinsics.areEqual(strC, "") && !TextUtils.isEmpty(strC)) {
                            themeTextView.setTextColor(Color.parseColor(strC));
                        } else {
                            themeTextView.setTextColor(Color.WHITE);
                        }
                        DataColorModel dataColorModel5 = activity.getThemeColor();
                        String strC2 = dataColorModel5 != null ? dataColorModel5.getTextColor() : null;
                        if (!Intrinsics.areEqual(strC2, "") && !TextUtils.isEmpty(strC2)) {
                            themeTextView2.setTextColor(Color.parseColor(strC2));
                        } else {
                            themeTextView2.setTextColor(Color.WHITE);
                        }
                    }
                    DataColorModel dataColorModel6 = activity.getThemeColor();
                    String strE = dataColorModel6 != null ? dataColorModel6.getBackgroundColor() : null;
                    // The popup's background follows the theme's background color, with white when
                    // that value is empty or null.
                    if (!Intrinsics.areEqual(strE, "") && !TextUtils.isEmpty(strE)) {
                        mapBackgroundLayout.setBackgroundColor(Color.parseColor(strE));
                    } else {
                        mapBackgroundLayout.setBackgroundColor(Color.WHITE);
                    }
                }
                View view2 = activity.startIconView;
                if (view2 != null) {
                    // The two map-style icons get listeners with codes 20 and 21, which set the
                    // map type and close this popup.
                    view2.setOnClickListener(new PlanningSearchClickListener(activity, 20));
                }
                View view3 = activity.endIconView;
                if (view3 != null) {
                    view3.setOnClickListener(new PlanningSearchClickListener(activity, 21));
                }
                // The popup object belongs to the activity and is reused: each open replaces its
                // content view with the layout inflated above.
                PopupWindow popupWindow = activity.infoPopup;
                popupWindow.setContentView(viewInflate);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside touches and focus let a tap beside the popup or the back key dismiss it;
                // clipping is off, so it can be drawn past the screen edges.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // Only the Y value moves: it goes from 1.0 to 0.0 of the parent's height, so the
                // content slides up from one full parent height below, speeding up over 200 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200L);
                // The popup is shown and the window dimmed only when it is not already on screen,
                // so a repeated tap does not show it twice or replay the slide.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAtLocation((View) activity.findViewById(ViewIds.map_container_search_first), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    viewInflate.startAnimation(translateAnimation);
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                    // The window alpha of 0.5 dims the activity behind the popup; nothing in this
                    // branch restores it.
                    attributes.alpha = 0.5f;
                    activity.getWindow().setAttributes(attributes);

                }
                // A new dismiss listener with code 8 is set on every click, replacing the previous
                // one on the shared popup.
                popupWindow.setOnDismissListener(new WeightPopupDismissListener(activity, 8));
                break;
            case 12:
                int i14 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HuaweiMap huaweiMap = activity.huaweiMap;
                // If the map is not ready yet, the tap does nothing. Otherwise the camera jumps to
                // the user's position at zoom 15 with no animation.
                if (huaweiMap != null) {
                    huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.userLatLng, 15.0f));
                    break;
                }
                break;
            case 13:
                int i15 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String str11 = LogConfig.TAG;
                MainEventHandler.logDebugObject("sv_city_automatic_pianning_toolbar_commonsv_city_automatic_pianning_toolbar_common");
                OSportApplication.Companion.getClass();
                context = AppContextHolder.getAppContext();
                // Opens the point search screen seeded from the user's current position;
                // userLatLng must be non-null or reading latitude throws.
                Intent intent2 = new Intent(context, (Class<?>) AutomaticPlanningRoutePunctuationSearchActivityHms.class);
                intent2.putExtra("isConvert", activity.hasEndPoint);
                append = new StringBuilder();
                // Building the text this way turns a null start detail name into the four-letter
                // text "null", and the end name below behaves the same way.
                append.append((Object) "");
                append.append(activity.startDetailName);
                intent2.putExtra("startMacName", append.toString());
                intent2.putExtra("macName", "" + activity.endName);
                // The city extra is always the literal text "null", not a null value.
                intent2.putExtra("city", "null");
                intent2.putExtra("startlnglastLat", activity.userLatLng.latitude);
                intent2.putExtra("startlnglastLong", activity.userLatLng.longitude);
                activity.startActivity(intent2);
                break;
            case 14:
                int i16 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OSportApplication.Companion.getClass();
                context = AppContextHolder.getAppContext();
                Intent intent3 = new Intent(context, (Class<?>) AutomaticPlanningRoutePunctuationSearchActivityHms.class);
                // A missing last start falls back to the user's position, and that fallback is
                // stored on the activity, so later tab searches can use it.
                if (activity.lastStartLatLng == null) {
                    activity.lastStartLatLng = activity.userLatLng;
                }
                intent3.putExtra("isConvert", activity.hasEndPoint);
                append = new StringBuilder();
                append.append((Object) "");
                append.append(activity.startDetailName);
                intent3.putExtra("startMacName", append.toString());
                intent3.putExtra("macName", "" + activity.endName);
                intent3.putExtra("city", "null");
                // Coordinates go in as boxed Doubles through Serializable; if the user's position
                // is also null, the extra holds null.
                intent3.putExtra("startlnglastLat", (java.io.Serializable) (activity.lastStartLatLng == null ? null : Double.valueOf(activity.lastStartLatLng.latitude)));
                intent3.putExtra("startlnglastLong", (java.io.Serializable) (activity.lastStartLatLng == null ? null : Double.valueOf(activity.lastStartLatLng.longitude)));
                activity.startActivity(intent3);
                break;
            case 15:
                int i17 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OSportApplication.Companion.getClass();
                context = AppContextHolder.getAppContext();
                Intent intent4 = new Intent(context, (Class<?>) AutomaticPlanningRoutePunctuationSearchActivityHms.class);
                // Works like code 14, but defaults and sends the last end instead, and sends the
                // negated hasEndPoint as isConvert.
                if (activity.lastEndLatLng == null) {
                    activity.lastEndLatLng = activity.userLatLng;
                }
                String str12 = LogConfig.TAG;
                a_2.q("输出latlnglastName￥", activity.endName);
                intent4.putExtra("isConvert", !activity.hasEndPoint);
                append = new StringBuilder();
                append.append((Object) "");
                append.append(activity.startDetailName);
                intent4.putExtra("startMacName", append.toString());
                intent4.putExtra("macName", "" + activity.endName);
                intent4.putExtra("city", "null");
                intent4.putExtra("startlnglastLat", (java.io.Serializable) (activity.lastEndLatLng == null ? null : Double.valueOf(activity.lastEndLatLng.latitude)));
                intent4.putExtra("startlnglastLong", (java.io.Serializable) (activity.lastEndLatLng == null ? null : Double.valueOf(activity.lastEndLatLng.longitude)));
                activity.startActivity(intent4);
                break;
            case 16:
                int i18 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The start used here is startLatLng when set and currentLatLng otherwise, and
                // this branch uses it only in the log line.
                LatLng latLng7 = activity.currentLatLng;
                if (activity.startLatLng != null) {
                    latLng7 = activity.startLatLng;
                }
                LatLng searchFamilyBean = latLng7;
                String str13 = LogConfig.TAG;
                String str14 = activity.startName;
                LatLng latlnglast = activity.endLatLng;
                String latlnglastName = activity.endName;
                MainEventHandler.logDebugObject("输出searchFamilyBeansearchCompanyBean" + searchFamilyBean + " latlngStartName" + str14 + "latlnglast" + latlnglast + " latlnglastName" + latlnglastName);
                // Switches from the hint view to the result view and shows the bottom panel before
                // any map work.
                activity.getMBind().searchResultLayout.setVisibility(View.VISIBLE);
                activity.getMBind().searchHintLayout.setVisibility(View.GONE);
                activity.getMBind().bottomPanel.setVisibility(View.VISIBLE);
                LatLng latLng8 = activity.endLatLng;
                // The end position and the map are both required; checkNotNull throws if either is
                // null, and the panels above stay switched.
                Intrinsics.checkNotNull(latLng8);
                HuaweiMap huaweiMap2 = activity.huaweiMap;
                Intrinsics.checkNotNull(huaweiMap2);
                huaweiMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng8, 15.0f));
                // The old end marker is removed before a new one is added, so at most one end
                // marker stays on the map.
                Marker marker = activity.endMarker;
                if (marker != null) {
                    marker.remove();
                }
                HuaweiMap huaweiMap3 = activity.huaweiMap;
                Intrinsics.checkNotNull(huaweiMap3);
                MarkerOptions markerOptionsDraggable = new MarkerOptions().position(latLng8).draggable(false);
                activity.endMarker = TodayHelper.addHuaweiMarker(DrawableRes.icon_end, markerOptionsDraggable, huaweiMap3);
                LatLng latLng9 = activity.endLatLng;
                LatLng latlngStart = activity.currentLatLng;
                MainEventHandler.logDebugObject("开始搜索" + latLng9 + " latlngStart=" + latlngStart);
                // Route options are shown only when both the end and the current position exist;
                // otherwise the options layout is hidden.
                if (activity.endLatLng != null && activity.currentLatLng != null) {
                    activity.getMBind().routeOptionsLayout.setVisibility(View.VISIBLE);
                    MainEventHandler.logDebugObject("开始搜索");
                    LatLng latLng10 = activity.lastStartLatLng;
                    if (latLng10 != null) {
                        LatLng latLng11 = activity.lastEndLatLng;
                        if (latLng11 != null) {
                            int i19 = activity.selectedTab;
                            // The search mode follows the stored tab: tabs 1 and 3 give mode 1,
                            // and every other tab value, including an unset one, gives mode 0.
                            if (i19 == 1 || i19 == 3) {
                                activity.startSearch(latLng10, latLng11, 1);
                                break;
                            } else {
                                activity.startSearch(latLng10, latLng11, 0);
                                break;
                            }
                        }
                    }
                } else {
                    activity.getMBind().routeOptionsLayout.setVisibility(View.GONE);
                }
                break;
            case 17:
                int i20 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Codes 17, 18 and 19 select tabs 0, 1 and 2 and use modes 0, 1 and 0; code 2
                // selects tab 3 with mode 1.
                activity.getMBind().routeTab0.setBackgroundResource(DrawableIds.bg_main_green);
                activity.getMBind().routeTab1.setBackground(null);
                activity.getMBind().routeTab2.setBackground(null);
                activity.getMBind().routeTab3.setBackground(null);
                activity.selectedTab = 0;
                LatLng latLng12 = activity.lastStartLatLng;
                if (latLng12 != null) {
                    LatLng latLng13 = activity.lastEndLatLng;
                    if (latLng13 != null) {
                        activity.startSearch(latLng12, latLng13, 0);
                        break;
                    }
                }
                break;
            case 18:
                int i21 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getMBind().routeTab0.setBackground(null);
                activity.getMBind().routeTab1.setBackgroundResource(DrawableIds.bg_main_green);
                activity.getMBind().routeTab2.setBackground(null);
                activity.getMBind().routeTab3.setBackground(null);
                activity.selectedTab = 1;
                LatLng latLng14 = activity.lastStartLatLng;
                if (latLng14 != null) {
                    LatLng latLng15 = activity.lastEndLatLng;
                    if (latLng15 != null) {
                        activity.startSearch(latLng14, latLng15, 1);
                        break;
                    }
                }
                break;
            case 19:
                int i22 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getMBind().routeTab0.setBackground(null);
                activity.getMBind().routeTab1.setBackground(null);
                activity.getMBind().routeTab2.setBackgroundResource(DrawableIds.bg_main_green);
                activity.getMBind().routeTab3.setBackground(null);
                activity.selectedTab = 2;
                LatLng latLng16 = activity.lastStartLatLng;
                if (latLng16 != null) {
                    LatLng latLng17 = activity.lastEndLatLng;
                    if (latLng17 != null) {
                        activity.startSearch(latLng16, latLng17, 0);
                        break;
                    }
                }
                break;
            case 20:
                int i23 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HuaweiMap huaweiMap4 = activity.huaweiMap;
                Intrinsics.checkNotNull(huaweiMap4);
                // Code 20 is attached to the view stored as startIconView. It sets map type 1,
                // then closes the shared popup.
                huaweiMap4.setMapType(1);
                activity.infoPopup.dismiss();
                break;
            default:
                int i24 = AutomaticPlanningSearchFirstActivityHms.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HuaweiMap huaweiMap5 = activity.huaweiMap;
                Intrinsics.checkNotNull(huaweiMap5);
                // The default branch receives code 21, attached to endIconView, and any other
                // unmatched code. It sets map type 2 and closes the popup.
                huaweiMap5.setMapType(2);
                activity.infoPopup.dismiss();
                break;
        }
    }
}
