/*
 * Handles clicks on the automatic planning screen with one listener class whose action code picks
 * the behaviour. Codes 0, 1 and 4 close the activity or open another screen, and 2 recentres the
 * map. Code 3 builds a bottom popup for choosing the map style, themes it and shows it with a
 * slide-in. It also creates the listeners for codes 5 and 6 and wires them to the popup's two
 * icons. Those listeners switch the map type and close the same popup, so they share the
 * activity's infoWindow and map fields with code 3.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.trajectory.WeightPopupDismissListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * An instance always performs the action it was built with, so each view that needs a different
 * action gets its own instance.
 */
public final class AutomaticPlanningClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 5 have their own cases, and 6 or any other value falls
     * to the default branch, which sets the satellite map type.
     */
    public final int action;
    /**
     * Supplies the map, popup window, icon fields and theme that the branches read, and receives
     * the icon views that action 3 looks up.
     */
    public final AutomaticPlanningActivityHms activity;

    public AutomaticPlanningClickListener3(AutomaticPlanningActivityHms activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DataColorModel themeColor;
        String standardColor;
        String satelliteColor;
        String backgroundColor;
        int i = AutomaticPlanningActivityHms.DEFAULT_VALUE;
        int i2 = this.action;
        final AutomaticPlanningActivityHms this$0 = this.activity;
        // Each branch first checks that the activity is non-null and throws before doing anything
        // else if it is null.
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startTo(AutomaticPlanningMeasurementActivityHms.class);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                HuaweiMap huaweiMap = this$0.map;
                if (huaweiMap != null) {
                    // Jumps without animation to zoom level 15, centred on the position currently
                    // stored in userLatLng.
                    huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this$0.userLatLng, 15.0f));
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LayoutInflater from = LayoutInflater.from(this$0);
                int i3 = LayoutIds.pop_trajectory_planning;
                // Inflated with no parent, so a fresh view tree is built each time the popup
                // opens, and the activity's startIcon and endIcon fields are overwritten to point
                // into this new tree.
                View popupView = from.inflate(i3, null);
                this$0.startIcon = popupView.findViewById(ViewIds.iv_row_trajectory_planning);
                this$0.endIcon = popupView.findViewById(ViewIds.iv_trajectory_planning);
                View view2 = this$0.startIcon;
                if (view2 != null) {
                    // Action 5 selects the normal map; action 6 below reaches the default branch
                    // and selects satellite.
                    view2.setOnClickListener(new AutomaticPlanningClickListener3(this$0, 5));
                }
                View view3 = this$0.endIcon;
                if (view3 != null) {
                    view3.setOnClickListener(new AutomaticPlanningClickListener3(this$0, 6));
                }
                TextView tv_sport_map_standard = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_map_standard);
                TextView tv_sport_satellite_map = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_satellite_map);
                View findViewById = popupView.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                // Throws a NullPointerException if the inflated layout has no background view with
                // this id.
                Intrinsics.checkNotNullExpressionValue(findViewById, "popupView.findViewById(R…jectory_planning_map_bgk)");
                LinearLayout linearLayout = (LinearLayout) findViewById;
                themeColor = this$0.getThemeColor();
                // Theme colours are applied only when a theme exists and its text colour is
                // non-null; otherwise the layout's own colours stay.
                if ((themeColor != null ? themeColor.getTextColor() : null) != null) {
                    // For one fixed package name both labels use the secondary text colour; every
                    // other package uses the primary text colour.
                    if (Intrinsics.areEqual(this$0.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel themeColor2 = this$0.getThemeColor();
                        if (themeColor2 != null) {
                            standardColor = themeColor2.getSecondaryTextColor();
                        } else {
                            standardColor = null;
                        }
                        // A null or empty colour string falls back to white; any other string goes
                        // to Color.parseColor, so "#FF0000" gives red, and text it cannot parse
                        // throws IllegalArgumentException.
                        tv_sport_map_standard.setTextColor(Intrinsics.areEqual(standardColor, "") || TextUtils.isEmpty(standardColor) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(standardColor));
                        DataColorModel themeColor3 = this$0.getThemeColor();
                        if (themeColor3 != null) {
                            satelliteColor = themeColor3.getSecondaryTextColor();
                        } else {
                            satelliteColor = null;
                        }
                        tv_sport_satellite_map.setTextColor(Intrinsics.areEqual(satelliteColor, "") || TextUtils.isEmpty(satelliteColor) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(satelliteColor));
                    } else {
                        DataColorModel themeColor4 = this$0.getThemeColor();
                        if (themeColor4 != null) {
                            standardColor = themeColor4.getTextColor();
                        } else {
                            standardColor = null;
                        }
                        tv_sport_map_standard.setTextColor(Intrinsics.areEqual(standardColor, "") || TextUtils.isEmpty(standardColor) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(standardColor));
                        DataColorModel themeColor5 = this$0.getThemeColor();
                        if (themeColor5 != null) {
                            satelliteColor = themeColor5.getTextColor();
                        } else {
                            satelliteColor = null;
                        }
                        tv_sport_satellite_map.setTextColor(Intrinsics.areEqual(satelliteColor, "") || TextUtils.isEmpty(satelliteColor) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(satelliteColor));
                    }
                    DataColorModel themeColor6 = this$0.getThemeColor();
                    if (themeColor6 != null) {
                        backgroundColor = themeColor6.getBackgroundColor();
                    } else {
                        backgroundColor = null;
                    }
                    // The background uses the same rule as the labels, so an empty or missing
                    // theme background becomes white.
                    linearLayout.setBackgroundColor(Intrinsics.areEqual(backgroundColor, "") || TextUtils.isEmpty(backgroundColor) ? ContextCompat.getColor(this$0, R.color.white) : Color.parseColor(backgroundColor));
                }
                // The activity keeps one PopupWindow that is reused on every open; only its
                // content view is replaced.
                PopupWindow popupWindow = this$0.infoWindow;
                popupWindow.setContentView(popupView);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Being outside-touchable and focusable lets a tap outside the popup dismiss it,
                // which then runs the dismiss listener set below.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // With clipping off, the window may be placed partly beyond the screen edges.
                popupWindow.setClippingEnabled(false);
                // Starts one full parent height below the final spot (y from 1.0 to 0.0) with no
                // sideways movement, and reaches its place after 200 ms, speeding up as it goes.
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                translateAnimation.setDuration(200);
                // If the popup is already showing, its content is still replaced, but it is not
                // shown, animated or dimmed a second time.
                if (!popupWindow.isShowing()) {
                    // The popup is anchored to the bottom of the map container.
                    popupWindow.showAtLocation((View) this$0.findViewById(ViewIds.map_container_planning), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    popupView.startAnimation(translateAnimation);
                    WindowManager.LayoutParams attributes = this$0.getWindow().getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                    // Sets the whole activity window to half opacity while the popup is up.
                    attributes.alpha = 0.5f;
                    this$0.getWindow().setAttributes(attributes);
                }
                // Set on every call, replacing any earlier dismiss listener on the shared window;
                // action code 4 is passed to WeightPopupDismissListener.
                popupWindow.setOnDismissListener(new WeightPopupDismissListener(this$0, 4));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startTo(AutomaticPlanningSearchFirstActivityHms.class);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                HuaweiMap huaweiMap2 = this$0.map;
                // As in action 2, nothing is applied until the map exists. Map type 1 is normal
                // and 2 is satellite.
                if (huaweiMap2 != null) {
                    huaweiMap2.setMapType(1);
                }
                // The popup closes even when the map does not exist yet and no type was applied.
                this$0.infoWindow.dismiss();
                return;
            // Reached by action 6, the end icon's code, and by any unknown action code.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                HuaweiMap huaweiMap3 = this$0.map;
                if (huaweiMap3 != null) {
                    huaweiMap3.setMapType(2);
                }
                this$0.infoWindow.dismiss();
                return;
        }
    }
}
