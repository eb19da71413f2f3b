/*
 * Handles every click on the automatic route planning search screen, and the action depends only
 * on an integer fixed when the listener is built. Each case reads and changes fields of the one
 * activity instance, such as the saved start and end points, the selected route tab and the
 * favourite toggle flags. It then either switches visible panels, reruns a route search, passes a
 * record to the Realm extension helpers, opens another planning activity with extras, or moves the
 * map camera and changes the map type. The map type popup built by action 11 creates two more
 * instances of this class, with actions 20 and 21.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.a_2;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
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
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import camera.CameraUpdates;
import com.google.android.gms.maps.GoogleMap;
import app.resources.StringResources;
import app.trajectory.WeightPopupDismissListener;
import app.util4.EmptyPlanningBean;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Date;

/**
 * A view that needs a different behaviour needs a new instance, because both fields are final.
 * Every action goes through the activity's own fields, so this class keeps no state of its own
 * beyond the action id.
 */
public final class AutomaticPlanningSearchFirstClickListener implements android.view.View.OnClickListener {
    // Selects which click action of the activity this listener runs
    public final int actionId;
    /**
     * Every action reads and writes this activity's fields directly. The listener holds a strong
     * reference to it for as long as a view keeps the listener.
     */
    public final AutomaticPlanningSearchFirstActivity activity;

    /**
     * The action id is not checked. Any value other than 0 to 20 reaches the default branch, which
     * switches the map to the satellite type.
     */
    public AutomaticPlanningSearchFirstClickListener(AutomaticPlanningSearchFirstActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * The clicked view is never read, so two views given the same action id behave the same. Each
     * case first checks that the activity is not null and throws NullPointerException if it is.
     */
    @Override
    public final void onClick(android.view.View view) {
        final int currentAction = this.actionId;
        final AutomaticPlanningSearchFirstActivity done = this.activity;
        switch (currentAction) {
            case 0:
                int i9 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 0 opens the add-point screen only when a pending point and a list of path
                // points both exist. If either is null, control falls through to the toast below.
                LatLng latLng = done.pendingPoint;
                if (latLng != null) {
                    ArrayList arrayList = done.getPathPoints();
                    if (arrayList != null) {
                        // The track distance is scaled by 1000 and then truncated by the int cast
                        // for the extra. For example, 1.2345 becomes 1234.5 and is sent as 1234.
                        double trackDistanceTo = MapTrackUtils.trackDistanceTo(arrayList, latLng) * 1000;
                        String line_separator = LogConfig.LINE_SEPARATOR;
                        ArrayList arrayList2 = done.getPathPoints();
                        LatLng latLng2 = done.pendingPoint;
                        MainEventHandler.logDebugObject("输出markerPositions=" + trackDistanceTo + " markerPositions" + arrayList2 + " \n " + latLng2);
                        // The pending point and its distance along the track are passed as extras
                        // to the add-point screen.
                        Intent intent = new Intent(done, AutomaticPlanningAddPointActivity.class);
                        intent.putExtra("mLabelPoint", done.pendingPoint);
                        intent.putExtra("distanceToStart", (int) trackDistanceTo);
                        done.startActivity(intent);
                        return;
                    }
                }
                // This toast shows when pendingPoint or the path point list is null. It uses the
                // application context, so it does not depend on the activity's window.
                OSportApplication.appContextHolder.getClass();
                Context appContext = AppContextHolder.getAppContext();
                String string = AppContextHolder.getAppContext().getResources().getString(StringResources.rp_no_route_tip);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                int i10 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 1 opens the measurement screen through the activity's own startTo helper.
                done.startTo(AutomaticPlanningMeasurementActivity.class);
                return;
            case 2:
                int i11 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 2 highlights only the fourth route tab and stores tab index 3. Tabs 1 and
                // 3 search with mode 1 and tabs 0 and 2 search with mode 0, and action 16 uses the
                // same rule.
                done.getMBind().firstRouteTab.setBackground(null);
                done.getMBind().secondRouteTab.setBackground(null);
                done.getMBind().thirdRouteTab.setBackground(null);
                done.getMBind().fourthRouteTab.setBackgroundResource(DrawableIds.bg_main_green);
                done.selectedTab = 3;
                // The highlight and selectedTab change even when no search runs. A search starts
                // only when both the saved start point and the saved end point are set.
                LatLng latLng3 = done.savedStartLatLng;
                if (latLng3 != null) {
                    LatLng latLng4 = done.savedEndLatLng;
                    if (latLng4 != null) {
                        done.searchRoute(latLng3, latLng4, 1);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i12 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 3 builds a planning bean from the current route and hands it to the save
                // screen. The added paths are copied into a new RealmList first.
                RealmList realmIntegerList = new RealmList();
                realmIntegerList.addAll(done.addPointPaths);
                int selectedTab = done.selectedTab;
                // The route distance is truncated to an int, so for example 2345.9 is stored as
                // 2345.
                int routeDistance = (int) done.calculateRouteDistance();
                String defaultStartName = done.defaultStartName;
                // A null default start name throws here, before any bean is built and before the
                // save screen opens.
                Intrinsics.checkNotNull(defaultStartName);
                RealmList addPointLatLngs = done.addPointLatLngs;
                Intrinsics.checkNotNullParameter(addPointLatLngs, "mutableList");
                // Flatten the added points into latitude/longitude pairs
                RealmList addPointValues = new RealmList();
                // The pairs are flattened in order, so points (1.0, 2.0) and (3.0, 4.0) become
                // [1.0, 2.0, 3.0, 4.0]. Any reader must rebuild each point from an even index and
                // the index after it.
                for (LatLng point : (Iterable<LatLng>) addPointLatLngs) {
                    addPointValues.add(Double.valueOf(point.latitude));
                    addPointValues.add(Double.valueOf(point.longitude));
                }
                // The constructor takes its arguments by position. It receives the selected tab,
                // the start name, the route distance, the converted start and end points, the
                // path, the flattened added points with their names, distances and paths, and two
                // new empty lists.
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean = new GpsAutomaticPlanningBean(0, null, null, selectedTab, null, false, false, defaultStartName, routeDistance, ZenmefenUtils.toRealmLatLng(done.savedStartLatLng), ZenmefenUtils.toRealmLatLng(done.savedEndLatLng), ZenmefenUtils.toRealmLatLngList(done.getPathPoints()), addPointValues, done.addPointNames, done.addPointDistances, realmIntegerList, new RealmList(), new RealmList());
                String line_separator2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("mLabelPointsName" + done.addPointNames);
                // The bean reaches the save screen through this static field, not through the
                // intent. It stays there until the next assignment overwrites it.
                EmptyPlanningBean.planningBean = gpsAutomaticPlanningBean;
                done.startActivity(new Intent(done, AutomaticPlanningSaveTrackActivity.class));
                return;
            case 4:
                int i13 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Actions 4 and 5 are inverses: 4 shows the search panel over the route panel, and
                // 5 does the reverse.
                done.getMBind().searchPanel.setVisibility(View.VISIBLE);
                done.getMBind().routePanel.setVisibility(View.GONE);
                return;
            case 5:
                int i14 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                done.getMBind().searchPanel.setVisibility(View.GONE);
                done.getMBind().routePanel.setVisibility(View.VISIBLE);
                return;
            case 6:
                int i15 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Actions 6 and 7 both close the activity.
                done.finish();
                return;
            case 7:
                int i16 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                done.finish();
                return;
            case 8:
                int i17 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 8 flips startSelected and copies endName into endDetailName before the
                // null checks. So a null endName throws after the flag has already flipped and
                // before the icon is updated.
                done.startSelected = !done.startSelected;
                done.endDetailName = done.endName;
                Date date = new Date();
                String str = done.endName;
                Intrinsics.checkNotNull(str);
                String str2 = done.endDetailName;
                Intrinsics.checkNotNull(str2);
                LatLng latLng5 = done.endLatLng;
                // If endLatLng is null, both coordinates in the record's RealmList are null.
                Double valueOf = latLng5 != null ? latLng5.latitude : null;
                LatLng latLng6 = done.endLatLng;
                GpsAutomaticPlanningRecordBean gpsAutomaticPlanningRecordBean = new GpsAutomaticPlanningRecordBean(0, date, null, str, str2, new RealmList(valueOf, latLng6 != null ? latLng6.longitude : null));
                // A false flag after the flip means the item was just unselected. The plain icon
                // is shown and the record goes to RealmExtensionsKt.c together with a delete query
                // that holds the activity.
                if (!done.startSelected) {
                    done.getMBind().collectButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_collect, 0, 0);
                    if (done.endDetailName != null) {
                        RealmExtensionsKt.c(gpsAutomaticPlanningRecordBean, new CollectionRecordNameDeleteQuery(done));
                        return;
                    }
                    return;
                }
                // A true flag shows the pressed icon, and the record goes to RealmExtensionsKt.q
                // when a detail name is present.
                done.getMBind().collectButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_icon_collect_p, 0, 0);
                String line_separator3 = LogConfig.LINE_SEPARATOR;
                a_2.q("输出collectionRecordName=", done.endDetailName);
                if (done.endDetailName != null) {
                    RealmExtensionsKt.q(gpsAutomaticPlanningRecordBean);
                    return;
                }
                return;
            case 9:
                int i18 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 9 toggles the home entry. Unlike action 8, it does not check endName or
                // endDetailName for null before building the family bean.
                done.collectSelected = !done.collectSelected;
                Date date2 = new Date();
                String str3 = done.endName;
                String str4 = done.endDetailName;
                LatLng latLng7 = done.endLatLng;
                Double valueOf2 = latLng7 != null ? latLng7.latitude : null;
                LatLng latLng8 = done.endLatLng;
                GpsAutomaticPlanningHistorySearchFamilyBean gpsAutomaticPlanningHistorySearchFamilyBean = new GpsAutomaticPlanningHistorySearchFamilyBean(0, date2, null, new RealmList(valueOf2, latLng8 != null ? latLng8.longitude : null), str3, str4);
                // When unselected, the delete call runs whether or not endDetailName is set. The
                // selected branch makes its store calls only when endDetailName is non-null, but
                // its icon changes either way.
                if (!done.collectSelected) {
                    done.getMBind().homeButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_home, 0, 0);
                    RealmExtensionsKt.c(gpsAutomaticPlanningHistorySearchFamilyBean, new HistorySearchFamilyDeleteQuery(done));
                    return;
                } else {
                    done.getMBind().homeButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_home_p, 0, 0);
                    if (done.endDetailName != null) {
                        // A blank family bean is passed to RealmExtensionsKt.d first, and only
                        // after that does the populated bean go to RealmExtensionsKt.q.
                        RealmExtensionsKt.d(new GpsAutomaticPlanningHistorySearchFamilyBean());
                        RealmExtensionsKt.q(gpsAutomaticPlanningHistorySearchFamilyBean);
                        return;
                    }
                    return;
                }
            case 10:
                int i19 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 10 follows the same steps as action 9, but uses the company flag, the
                // company button icons and the company bean type.
                done.companySelected = !done.companySelected;
                Date date3 = new Date();
                String str5 = done.endName;
                String str6 = done.endDetailName;
                LatLng latLng9 = done.endLatLng;
                Double valueOf3 = latLng9 != null ? latLng9.latitude : null;
                LatLng latLng10 = done.endLatLng;
                GpsAutomaticPlanningHistorySearchCompanyBean gpsAutomaticPlanningHistorySearchCompanyBean = new GpsAutomaticPlanningHistorySearchCompanyBean(0, date3, null, new RealmList(valueOf3, latLng10 != null ? latLng10.longitude : null), str5, str6);
                if (!done.companySelected) {
                    done.getMBind().companyButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_con_company, 0, 0);
                    RealmExtensionsKt.c(gpsAutomaticPlanningHistorySearchCompanyBean, new HistorySearchCompanyDeleteQuery(done));
                    return;
                } else {
                    done.getMBind().companyButton.setCompoundDrawablesWithIntrinsicBounds(0, DrawableRes.icon_map_con_company_p, 0, 0);
                    if (done.endDetailName != null) {
                        // A blank company bean is passed to RealmExtensionsKt.d before the
                        // populated one goes to RealmExtensionsKt.q, in the same order as action
                        // 9.
                        RealmExtensionsKt.d(new GpsAutomaticPlanningHistorySearchCompanyBean());
                        RealmExtensionsKt.q(gpsAutomaticPlanningHistorySearchCompanyBean);
                        return;
                    }
                    return;
                }
            case 11:
                int i20 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 11 builds the map type popup. The layout is inflated without a parent, so
                // width and height are set on the PopupWindow further down.
                View inflate = LayoutInflater.from(done).inflate(LayoutIds.pop_trajectory_planning, (ViewGroup) null);
                // The two icons are kept in activity fields so that later code can reach them;
                // they are not kept only in local variables.
                done.leftIcon = (ImageView) inflate.findViewById(ViewIds.iv_row_trajectory_planning);
                done.rightIcon = (ImageView) inflate.findViewById(ViewIds.iv_trajectory_planning);
                ThemeTextView themeTextView = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_map_standard);
                ThemeTextView themeTextView2 = (ThemeTextView) inflate.findViewById(ViewIds.tv_sport_satellite_map);
                View findViewById = inflate.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                Intrinsics.checkNotNullExpressionValue(findViewById, "popupView.findViewById(R…jectory_planning_map_bgk)");
                LinearLayout linearLayout = (LinearLayout) findViewById;
                DataColorModel themeColor = done.getThemeColor();
                // Theme colours are applied only when the theme has a non-null text colour.
                // Otherwise the layout's own colours stay.
                if ((themeColor != null ? themeColor.getTextColor() : null) != null) {
                    // One specific package name uses the theme's secondary text colour for both
                    // labels, and every other package uses its main text colour.
                    if (Intrinsics.areEqual(done.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel themeColor2 = done.getThemeColor();
                        String l = themeColor2 != null ? themeColor2.getSecondaryTextColor() : null;
                        // A null or empty colour string falls back to white. Any other string goes
                        // to Color.parseColor, which throws IllegalArgumentException if it cannot
                        // parse it.
                        if (Intrinsics.areEqual(l, "") || TextUtils.isEmpty(l)) {
                            themeTextView.setTextColor(ContextCompat.getColor(done, R.color.white));
                        } else {
                            themeTextView.setTextColor(Color.parseColor(l));
                        }
                        DataColorModel themeColor3 = done.getThemeColor();
                        String l2 = themeColor3 != null ? themeColor3.getSecondaryTextColor() : null;
                        if (Intrinsics.areEqual(l2, "") || TextUtils.isEmpty(l2)) {
                            themeTextView2.setTextColor(ContextCompat.getColor(done, R.color.white));
                        } else {
                            themeTextView2.setTextColor(Color.parseColor(l2));
                        }
                    } else {
                        DataColorModel themeColor4 = done.getThemeColor();
                        String c2 = themeColor4 != null ? themeColor4.getTextColor() : null;
                        if (Intrinsics.areEqual(c2, "") || TextUtils.isEmpty(c2)) {
                            themeTextView.setTextColor(ContextCompat.getColor(done, R.color.white));
                        } else {
                            themeTextView.setTextColor(Color.parseColor(c2));
                        }
                        DataColorModel themeColor5 = done.getThemeColor();
                        String c3 = themeColor5 != null ? themeColor5.getTextColor() : null;
                        if (Intrinsics.areEqual(c3, "") || TextUtils.isEmpty(c3)) {
                            themeTextView2.setTextColor(ContextCompat.getColor(done, R.color.white));
                        } else {
                            themeTextView2.setTextColor(Color.parseColor(c3));
                        }
                    }
                    // The popup background follows the same rule: white for a null or empty value,
                    // otherwise the parsed theme colour.
                    DataColorModel themeColor6 = done.getThemeColor();
                    String e = themeColor6 != null ? themeColor6.getBackgroundColor() : null;
                    if (Intrinsics.areEqual(e, "") || TextUtils.isEmpty(e)) {
                        linearLayout.setBackgroundColor(ContextCompat.getColor(done, R.color.white));
                    } else {
                        linearLayout.setBackgroundColor(Color.parseColor(e));
                    }
                }
                // The left icon gets action 20, which selects map type 1. The right icon gets
                // action 21, which reaches the default branch and selects map type 2.
                ImageView imageView = done.leftIcon;
                if (imageView != null) {
                    imageView.setOnClickListener(new AutomaticPlanningSearchFirstClickListener(done, 20));
                }
                ImageView imageView2 = done.rightIcon;
                if (imageView2 != null) {
                    imageView2.setOnClickListener(new AutomaticPlanningSearchFirstClickListener(done, 21));
                }
                // The same PopupWindow object on the activity is reused on every click, and this
                // inflated view becomes its content.
                PopupWindow popupWindow = done.popupWindow;
                popupWindow.setContentView(inflate);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // The animation moves the view from one parent height below its place up to its
                // place in 200 ms, speeding up as it goes.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200);
                // The popup is shown, animated and dimmed only when it is not already showing, so
                // a repeat click does not stack the dimming.
                if (!popupWindow.isShowing()) {
                    // The popup is anchored at the bottom edge of the map container.
                    popupWindow.showAtLocation((View) done.findViewById(ViewIds.map_container_search_first), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    inflate.startAnimation(translateAnimation);
                    // A window alpha of 0.5 dims the whole activity behind the popup.
                    WindowManager.LayoutParams attributes = done.getWindow().getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                    attributes.alpha = 0.5f;
                    done.getWindow().setAttributes(attributes);
                }
                // The dismiss listener is set after any show, and each click replaces it with a
                // new instance built with action 7.
                popupWindow.setOnDismissListener(new WeightPopupDismissListener(done, 7));
                return;
            case 12:
                int i21 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 12 animates the camera to myLatLng at zoom 15. It does nothing when the
                // map controller is null.
                GoogleMap mapDelegateWrapper = done.getMapController();
                if (mapDelegateWrapper != null) {
                    mapDelegateWrapper.animateCamera(CameraUpdates.newLatLngZoom(done.myLatLng, 15.0f));
                    return;
                }
                return;
            case 13:
                int i22 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                String line_separator4 = LogConfig.LINE_SEPARATOR;
                // Action 13 opens the point search using myLatLng as the last location and
                // homeSelected unchanged as isConvert.
                MainEventHandler.logDebugObject("sv_city_automatic_pianning_toolbar_commonsv_city_automatic_pianning_toolbar_common");
                OSportApplication.appContextHolder.getClass();
                Context appContext2 = AppContextHolder.getAppContext();
                Intent intent2 = new Intent(appContext2, AutomaticPlanningRoutePunctuationSearchActivity.class);
                // The name extras are joined to an empty string, so a null name is sent as the
                // text "null". The city extra is that literal text too, not a null value.
                intent2.putExtra("isConvert", done.homeSelected);
                intent2.putExtra("startMacName", "" + done.defaultStartName);
                intent2.putExtra("macName", "" + done.endName);
                intent2.putExtra("city", "null");
                intent2.putExtra("startlnglastLat", done.myLatLng.b);
                intent2.putExtra("startlnglastLong", done.myLatLng.c);
                done.startActivity(intent2);
                return;
            case 14:
                int i23 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                OSportApplication.appContextHolder.getClass();
                Context appContext3 = AppContextHolder.getAppContext();
                // Action 14 opens the point search for the start. If no start is saved yet, it
                // first stores myLatLng as the saved start, so this click changes activity state.
                Intent intent3 = new Intent(appContext3, AutomaticPlanningRoutePunctuationSearchActivity.class);
                if (done.savedStartLatLng == null) {
                    done.savedStartLatLng = done.myLatLng;
                }
                intent3.putExtra("isConvert", done.homeSelected);
                intent3.putExtra("startMacName", "" + done.defaultStartName);
                intent3.putExtra("macName", "" + done.endName);
                intent3.putExtra("city", "null");
                LatLng latLng11 = done.savedStartLatLng;
                // These extras are boxed Double values and so are stored as Serializable. They are
                // null only when myLatLng was also null.
                intent3.putExtra("startlnglastLat", latLng11 != null ? Double.valueOf(latLng11.latitude) : null);
                LatLng latLng12 = done.savedStartLatLng;
                intent3.putExtra("startlnglastLong", latLng12 != null ? Double.valueOf(latLng12.longitude) : null);
                done.startActivity(intent3);
                return;
            case 15:
                int i24 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                OSportApplication.appContextHolder.getClass();
                Context appContext4 = AppContextHolder.getAppContext();
                // Action 15 does the same for the end point. It defaults the saved end to myLatLng
                // and sends isConvert as the opposite of homeSelected, where action 14 sends it
                // unchanged.
                Intent intent4 = new Intent(appContext4, AutomaticPlanningRoutePunctuationSearchActivity.class);
                if (done.savedEndLatLng == null) {
                    done.savedEndLatLng = done.myLatLng;
                }
                String line_separator5 = LogConfig.LINE_SEPARATOR;
                a_2.q("输出latlnglastName￥", done.endName);
                intent4.putExtra("isConvert", !done.homeSelected);
                intent4.putExtra("startMacName", "" + done.defaultStartName);
                intent4.putExtra("macName", "" + done.endName);
                intent4.putExtra("city", "null");
                LatLng latLng13 = done.savedEndLatLng;
                intent4.putExtra("startlnglastLat", latLng13 != null ? Double.valueOf(latLng13.latitude) : null);
                LatLng latLng14 = done.savedEndLatLng;
                intent4.putExtra("startlnglastLong", latLng14 != null ? Double.valueOf(latLng14.longitude) : null);
                done.startActivity(intent4);
                return;
            case 16:
                int i25 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 16 prefers startLatLng over currentLatLng, but only to build the debug
                // log below.
                LatLng latLng15 = done.currentLatLng;
                LatLng latLng16 = done.startLatLng;
                if (latLng16 != null) {
                    latLng15 = latLng16;
                }
                String line_separator6 = LogConfig.LINE_SEPARATOR;
                String str7 = done.startName;
                LatLng latLng17 = done.endLatLng;
                String str8 = done.endName;
                MainEventHandler.logDebugObject("输出searchFamilyBeansearchCompanyBean" + latLng15 + " latlngStartName" + str7 + "latlnglast" + latLng17 + " latlnglastName" + str8);
                // The end point panel and the route panel are shown and the search hint is hidden
                // before any null check. So a null endLatLng or a null map controller throws after
                // the panels have already changed.
                done.getMBind().endPointPanel.setVisibility(View.VISIBLE);
                done.getMBind().searchHintPanel.setVisibility(View.GONE);
                done.getMBind().routePanel.setVisibility(View.VISIBLE);
                LatLng latLng18 = done.endLatLng;
                Intrinsics.checkNotNull(latLng18);
                GoogleMap mapDelegateWrapper2 = done.getMapController();
                Intrinsics.checkNotNull(mapDelegateWrapper2);
                mapDelegateWrapper2.animateCamera(CameraUpdates.newLatLngZoom(latLng18, 15.0f));
                // The previous end marker is removed before a new one is added, so the map shows
                // at most one end marker from this code.
                Marker mapMarker = done.endMarker;
                if (mapMarker != null) {
                    mapMarker.remove();
                }
                GoogleMap mapDelegateWrapper3 = done.getMapController();
                Intrinsics.checkNotNull(mapDelegateWrapper3);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng18);
                markerOptions.h = false;
                // The new marker is placed at endLatLng and uses the end icon.
                markerOptions.e = BitmapDescriptorFactory.fromResource(DrawableRes.icon_end);
                done.endMarker = mapDelegateWrapper3.addMarker(markerOptions);
                LatLng latLng19 = done.endLatLng;
                LatLng latLng20 = done.currentLatLng;
                MainEventHandler.logDebugObject("开始搜索" + latLng19 + " latlngStart=" + latLng20);
                // The route result panel depends on endLatLng and currentLatLng. The search itself
                // uses the saved start and end points, so the panel can be visible while no search
                // runs.
                if (done.endLatLng == null || done.currentLatLng == null) {
                    done.getMBind().routeResultPanel.setVisibility(View.GONE);
                    return;
                }
                done.getMBind().routeResultPanel.setVisibility(View.VISIBLE);
                MainEventHandler.logDebugObject("开始搜索");
                LatLng latLng21 = done.savedStartLatLng;
                if (latLng21 == null) {
                    return;
                }
                LatLng latLng22 = done.savedEndLatLng;
                if (latLng22 != null) {
                    // Tabs 1 and 3 search with mode 1, and every other tab searches with mode 0.
                    // For example, selectedTab 2 gives mode 0.
                    int i26 = done.selectedTab;
                    if (i26 == 1 || i26 == 3) {
                        done.searchRoute(latLng21, latLng22, 1);
                        return;
                    } else {
                        done.searchRoute(latLng21, latLng22, 0);
                        return;
                    }
                }
                return;
            case 17:
                int i27 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 17 selects tab 0 and searches with mode 0 when both saved points exist.
                done.getMBind().firstRouteTab.setBackgroundResource(DrawableIds.bg_main_green);
                done.getMBind().secondRouteTab.setBackground(null);
                done.getMBind().thirdRouteTab.setBackground(null);
                done.getMBind().fourthRouteTab.setBackground(null);
                done.selectedTab = 0;
                LatLng latLng23 = done.savedStartLatLng;
                if (latLng23 != null) {
                    LatLng latLng24 = done.savedEndLatLng;
                    if (latLng24 != null) {
                        done.searchRoute(latLng23, latLng24, 0);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                int i28 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 18 selects tab 1 and searches with mode 1 when both saved points exist.
                done.getMBind().firstRouteTab.setBackground(null);
                done.getMBind().secondRouteTab.setBackgroundResource(DrawableIds.bg_main_green);
                done.getMBind().thirdRouteTab.setBackground(null);
                done.getMBind().fourthRouteTab.setBackground(null);
                done.selectedTab = 1;
                LatLng latLng25 = done.savedStartLatLng;
                if (latLng25 != null) {
                    LatLng latLng26 = done.savedEndLatLng;
                    if (latLng26 != null) {
                        done.searchRoute(latLng25, latLng26, 1);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                int i29 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 19 selects tab 2 and searches with mode 0 when both saved points exist.
                done.getMBind().firstRouteTab.setBackground(null);
                done.getMBind().secondRouteTab.setBackground(null);
                done.getMBind().thirdRouteTab.setBackgroundResource(DrawableIds.bg_main_green);
                done.getMBind().fourthRouteTab.setBackground(null);
                done.selectedTab = 2;
                LatLng latLng27 = done.savedStartLatLng;
                if (latLng27 != null) {
                    LatLng latLng28 = done.savedEndLatLng;
                    if (latLng28 != null) {
                        done.searchRoute(latLng27, latLng28, 0);
                        return;
                    }
                    return;
                }
                return;
            case 20:
                int i30 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // Action 20 comes from the popup's left icon. It sets GoogleMap type 1 (normal)
                // and closes the popup, and it throws if the map controller is null.
                GoogleMap mapDelegateWrapper4 = done.getMapController();
                Intrinsics.checkNotNull(mapDelegateWrapper4);
                mapDelegateWrapper4.setMapType(1);
                done.popupWindow.dismiss();
                return;
            default:
                int i31 = AutomaticPlanningSearchFirstActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(done, "this$0");
                // The default branch serves action 21 and any other unlisted id. It sets GoogleMap
                // type 2 (satellite) and closes the popup.
                GoogleMap mapDelegateWrapper5 = done.getMapController();
                Intrinsics.checkNotNull(mapDelegateWrapper5);
                mapDelegateWrapper5.setMapType(2);
                done.popupWindow.dismiss();
                return;
        }
    }
}
