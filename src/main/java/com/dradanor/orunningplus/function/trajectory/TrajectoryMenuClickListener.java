/*
 * Handles the overflow-menu choices on two trajectory history screens, and type decides which
 * activity class the stored activity is cast to. Two menu items are handled. One shows a
 * confirmation dialog for sending to a watch. The other inflates an export panel, colours it from
 * the activity's theme, wires three click listeners into it and shows it as a bottom popup. The
 * popup is built in the activity's own popupWindow field, and the activity's three text-view
 * fields are overwritten each time. Both branches run the same steps; they differ in the activity
 * class, the listener classes and the field names.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.resources.StringResources;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrajectoryMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * A value of 0 selects AutomaticPlanningDetailedHistoryPointActivity. Any other value selects
     * AutomaticPlanningDetailedHistoryPointActivityHms.
     */
    public final int type;
    /**
     * This must be an instance of the class that type selects, or the cast in onMenuItemClick
     * throws ClassCastException when a menu item is clicked.
     */
    public final BaseActivity activity;
    
    public TrajectoryMenuClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity= baseActivity;

    }

    /**
     * Returns true when one of the two item ids was handled. Returns false for any other id, so
     * the click is left to other handlers.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.type;
        BaseActivity manualPlanningActivity = this.activity;
        switch (i) {
            case 0:
                // Here type is 0. The cast fails at runtime if the stored activity is of another
                // class.
                AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity=(AutomaticPlanningDetailedHistoryPointActivity)manualPlanningActivity;
                Intrinsics.checkNotNullParameter(
                    automaticPlanningDetailedHistoryPointActivity,
                    "this$0");
                int itemId = menuItem.getItemId();
                int transfer_watch = ViewIds.transfer_watch;
                // Sending to the watch happens only when the dialog's positive button is used.
                // This branch just builds and shows the dialog.
                if (itemId == transfer_watch) {
                    // The title and the positive button both use rp_send_to_watch, and the
                    // negative button uses button_cancel. The dialog is created with two false
                    // flags on each call, so each click makes a new dialog.
                    CommonDialog dialog = new CommonDialog(automaticPlanningDetailedHistoryPointActivity, false, false).setTitle(MapTrackUtils.q(StringResources.rp_send_to_watch)).setMessage(MapTrackUtils.q(StringResources.rp_push_device_tip)).setNegtiveText(MapTrackUtils.q(StringResources.button_cancel)).setPositiveText(MapTrackUtils.q(StringResources.rp_send_to_watch));
                    // The green positive text colour is set after setDiologColor, so it is the
                    // last colour this method applies to that button.
                    automaticPlanningDetailedHistoryPointActivity.setDiologColor(dialog);
                    dialog.setPositiveTextColor(MapTrackUtils.m(ColorRes.icon_green_color));
                    // The listener receives both the dialog and the activity, so it can close the
                    // dialog and act on the activity.
                    dialog.setOnClickBottomListener_2(new AutomaticPlanningDetailedHistoryDialogListener2(dialog, automaticPlanningDetailedHistoryPointActivity)).show();
                } else {
                    // Any id other than transfer_watch and trajectory_derivation is not handled.
                    if (itemId != ViewIds.trajectory_derivation) {
                        return false;
                    }
                    // The layout is inflated with a null parent, so a new view tree is created on
                    // every click.
                    View inflate = LayoutInflater.from(automaticPlanningDetailedHistoryPointActivity).inflate(com.dradanor.orunningplus.LayoutIds.pop_trajectory_planning_export, null);
                    // These activity fields are replaced on each click, so they always point at
                    // the views of the latest panel, not an earlier one.
                    automaticPlanningDetailedHistoryPointActivity.dthemeTextView = (ThemeTextView)inflate.findViewById(ViewIds.tv_sport_track_export_kml);
                    automaticPlanningDetailedHistoryPointActivity.sportTypeView = (ThemeTextView)inflate.findViewById(ViewIds.tv_sport_track_export_gpx);
                    automaticPlanningDetailedHistoryPointActivity.distanceView = (ThemeTextView)inflate.findViewById(ViewIds.tv_sport_track_cancel);
                    View findViewById = inflate.findViewById(ViewIds.ll_pop_trajectory_planning_bgk);
                    // Throws if the inflated layout has no ll_pop_trajectory_planning_bgk view, so
                    // the background view is never null below.
                    Intrinsics.checkNotNullExpressionValue(findViewById, "popupView.findViewById(R…_trajectory_planning_bgk)");
                    View view = (LinearLayout)findViewById;
                    DataColorModel themeColor = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                    // Theme colours are applied only when a theme exists and its global text
                    // colour is non-null. Otherwise the panel keeps the colours from the layout.
                    if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                        // For this one package name, the three labels use the nav text colour; for
                        // every other package they use the global text colour.
                        if (Intrinsics.areEqual(automaticPlanningDetailedHistoryPointActivity.getPackageName(), "com.dradanor.avonsmart")) {
                            TextView textView = automaticPlanningDetailedHistoryPointActivity.dthemeTextView;
                            if (textView != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                                String navTextColor = colorModel != null ? colorModel.getNavTextColor() : null;
                                // An empty or null colour string falls back to white. A
                                // non-empty string that Color.parseColor cannot read
                                // throws IllegalArgumentException.
                                textView.setTextColor(!Intrinsics.areEqual(navTextColor, "") && !TextUtils.isEmpty(navTextColor) ? Color.parseColor(navTextColor) : Color.WHITE);
                            }
                            TextView textView2 = automaticPlanningDetailedHistoryPointActivity.sportTypeView;
                            if (textView2 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                                String navTextColor2 = colorModel != null ? colorModel.getNavTextColor() : null;
                                // For example, a nav text colour of "#FF0000" parses to opaque
                                // red, 0xFFFF0000, while an empty string gives white.
                                textView2.setTextColor(!Intrinsics.areEqual(navTextColor2, "") && !TextUtils.isEmpty(navTextColor2) ? Color.parseColor(navTextColor2) : Color.WHITE);
                            }
                            TextView textView3 = automaticPlanningDetailedHistoryPointActivity.distanceView;
                            if (textView3 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                                String navTextColor3 = colorModel != null ? colorModel.getNavTextColor() : null;
                                textView3.setTextColor(!Intrinsics.areEqual(navTextColor3, "") && !TextUtils.isEmpty(navTextColor3) ? Color.parseColor(navTextColor3) : Color.WHITE);
                            }
                        } else {
                            // The global text colour checked above is not null here, but it can
                            // still be empty. In that case the labels fall back to white.
                            TextView textView4 = automaticPlanningDetailedHistoryPointActivity.dthemeTextView;
                            if (textView4 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                                String globalTextColor = colorModel != null ? colorModel.getGlobalTextColor() : null;
                                textView4.setTextColor(!Intrinsics.areEqual(globalTextColor, "") && !TextUtils.isEmpty(globalTextColor) ? Color.parseColor(globalTextColor) : Color.WHITE);
                            }
                            TextView textView5 = automaticPlanningDetailedHistoryPointActivity.sportTypeView;
                            if (textView5 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                                String globalTextColor2 = colorModel != null ? colorModel.getGlobalTextColor() : null;
                                textView5.setTextColor(!Intrinsics.areEqual(globalTextColor2, "") && !TextUtils.isEmpty(globalTextColor2) ? Color.parseColor(globalTextColor2) : Color.WHITE);
                            }
                            TextView textView6 = automaticPlanningDetailedHistoryPointActivity.distanceView;
                            if (textView6 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                                String globalTextColor3 = colorModel != null ? colorModel.getGlobalTextColor() : null;
                                textView6.setTextColor(!Intrinsics.areEqual(globalTextColor3, "") && !TextUtils.isEmpty(globalTextColor3) ? Color.parseColor(globalTextColor3) : Color.WHITE);
                            }
                        }
                        // The background uses the home cell background colour. The same
                        // empty-or-null rule applies, so a missing value turns the panel white.
                        DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivity.getThemeColor();
                        String homeCellBackColor = colorModel != null ? colorModel.getHomeCellBackColor() : null;
                        view.setBackgroundColor(!Intrinsics.areEqual(homeCellBackColor, "") && !TextUtils.isEmpty(homeCellBackColor) ? Color.parseColor(homeCellBackColor) : Color.WHITE);
                    }
                    // Each label gets its own PlanningClickListener, keyed 0 for the kml view, 1
                    // for the gpx view and 2 for the cancel view. The index must match the action
                    // the listener expects.
                    TextView textView7 = automaticPlanningDetailedHistoryPointActivity.dthemeTextView;
                    if (textView7 != null) {
                        textView7.setOnClickListener(new PlanningClickListener(automaticPlanningDetailedHistoryPointActivity, 0));
                    }
                    TextView textView8 = automaticPlanningDetailedHistoryPointActivity.sportTypeView;
                    if (textView8 != null) {
                        textView8.setOnClickListener(new PlanningClickListener(automaticPlanningDetailedHistoryPointActivity, 1));
                    }
                    TextView textView9 = automaticPlanningDetailedHistoryPointActivity.distanceView;
                    if (textView9 != null) {
                        textView9.setOnClickListener(new PlanningClickListener(automaticPlanningDetailedHistoryPointActivity, 2));
                    }
                    // The activity's single popupWindow is reused, so setContentView replaces any
                    // panel shown earlier.
                    PopupWindow popupWindow = automaticPlanningDetailedHistoryPointActivity.popupWindow;
                    popupWindow.setContentView(inflate);
                    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    // With both outside touch and focus enabled, a touch outside the panel or the
                    // back key can dismiss it.
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    // With clipping turned off, the popup window can be placed partly outside the
                    // screen bounds.
                    popupWindow.setClippingEnabled(false);
                    // Y goes from 1.0 to 0.0 of the parent's height, so the panel slides up from
                    // below its final spot over 200 ms.
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                    // The accelerate interpolator makes the slide start slowly and end fast.
                    translateAnimation.setInterpolator(new AccelerateInterpolator());
                    translateAnimation.setDuration(200);
                    // If the popup is already showing, it is not shown again, the slide animation
                    // does not run and setWindowAlpha is not called again. The new content and
                    // dismiss listener still take effect.
                    if (!popupWindow.isShowing()) {
                        // The panel is anchored to the bottom edge of the map container's window.
                        popupWindow.showAtLocation((View) automaticPlanningDetailedHistoryPointActivity.findViewById(ViewIds.map_container_interpunction), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        inflate.startAnimation(translateAnimation);
                        // The value 0.5f is set only when the panel first appears. The dismiss
                        // listener set below receives the activity, so it can act on it when the
                        // panel closes.
                        automaticPlanningDetailedHistoryPointActivity.setWindowAlpha(0.5f);
                    }
                    // This is set on every click and replaces the previous dismiss listener.
                    popupWindow.setOnDismissListener(new PopupDismissListener(automaticPlanningDetailedHistoryPointActivity, 0));
                }
                return true;
            // Any type value other than 0 ends up here, so the stored activity must be the Hms
            // class.
            default:
                AutomaticPlanningDetailedHistoryPointActivityHms automaticPlanningDetailedHistoryPointActivityHms=(AutomaticPlanningDetailedHistoryPointActivityHms)manualPlanningActivity;
                Intrinsics.checkNotNullParameter(
                    automaticPlanningDetailedHistoryPointActivityHms,
                    "this$0");
                int itemId2 = menuItem.getItemId();
                int transfer_watch2 = com.dradanor.orunningplus.ViewIds.transfer_watch;
                if (itemId2 == transfer_watch2) {
                    // Same dialog setup as the first branch, but the positive button is wired to
                    // AutomaticPlanningDetailedHistoryDialogListener.
                    CommonDialog dialog2 = new CommonDialog(automaticPlanningDetailedHistoryPointActivityHms, false, false).setTitle(MapTrackUtils.q(StringResources.rp_send_to_watch)).setMessage(MapTrackUtils.q(StringResources.rp_push_device_tip)).setNegtiveText(MapTrackUtils.q(StringResources.button_cancel)).setPositiveText(MapTrackUtils.q(StringResources.rp_send_to_watch));
                    automaticPlanningDetailedHistoryPointActivityHms.setDiologColor(dialog2);
                    dialog2.setPositiveTextColor(MapTrackUtils.m(ColorRes.icon_green_color));
                    // show is called on the value returned by setOnClickBottomListener_2. That
                    // return value is used as the dialog to display.
                    dialog2.setOnClickBottomListener_2(new AutomaticPlanningDetailedHistoryDialogListener(dialog2, automaticPlanningDetailedHistoryPointActivityHms)).show();
                } else {
                    if (itemId2 != ViewIds.trajectory_derivation) {
                        return false;
                    }
                    // A new panel is inflated on every click, as in the first branch. The activity
                    // fields below are overwritten with its views.
                    View inflate2 = LayoutInflater.from(automaticPlanningDetailedHistoryPointActivityHms).inflate(com.dradanor.orunningplus.LayoutIds.pop_trajectory_planning_export, null);
                    automaticPlanningDetailedHistoryPointActivityHms.secondaryText = (ThemeTextView)inflate2.findViewById(ViewIds.tv_sport_track_export_kml);
                    automaticPlanningDetailedHistoryPointActivityHms.typeText = (ThemeTextView)inflate2.findViewById(ViewIds.tv_sport_track_export_gpx);
                    automaticPlanningDetailedHistoryPointActivityHms.distanceText = (ThemeTextView)inflate2.findViewById(ViewIds.tv_sport_track_cancel);
                    View findViewById2 = inflate2.findViewById(ViewIds.ll_pop_trajectory_planning_bgk);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "popupView.findViewById(R…_trajectory_planning_bgk)");
                    View view2 = (LinearLayout)findViewById2;
                    DataColorModel themeColor2 = automaticPlanningDetailedHistoryPointActivityHms.getThemeColor();
                    // As in the first branch, colouring needs a theme and a non-null global text
                    // colour. Otherwise the layout's own colours remain.
                    if ((themeColor2 != null ? themeColor2.getGlobalTextColor() : null) != null) {
                        // The same package-name test chooses between nav and global text colours
                        // for the three labels.
                        if (Intrinsics.areEqual(automaticPlanningDetailedHistoryPointActivityHms.getPackageName(), "com.dradanor.avonsmart")) {
                            TextView textView10 = automaticPlanningDetailedHistoryPointActivityHms.secondaryText;
                            if (textView10 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivityHms.getThemeColor();
                                String navTextColor4 = colorModel != null ? colorModel.getNavTextColor() : null;
                                textView10.setTextColor(!Intrinsics.areEqual(navTextColor4, "") && !TextUtils.isEmpty(navTextColor4) ? Color.parseColor(navTextColor4) : Color.WHITE);
                            }
                            TextView textView11 = automaticPlanningDetailedHistoryPointActivityHms.typeText;
                            if (textView11 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivityHms.getThemeColor();
                                String navTextColor5 = colorModel != null ? colorModel.getNavTextColor() : null;
                                // A non-empty value that Color.parseColor cannot read throws here
                                // as well. An empty or null value falls back to white.
                                textView11.setTextColor(!Intrinsics.areEqual(navTextColor5, "") && !TextUtils.isEmpty(navTextColor5) ? Color.parseColor(navTextColor5) : Color.WHITE);
                            }
                            TextView textView12 = automaticPlanningDetailedHistoryPointActivityHms.distanceText;
                            if (textView12 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivityHms.getThemeColor();
                                String navTextColor6 = colorModel != null ? colorModel.getNavTextColor() : null;
                                textView12.setTextColor(!Intrinsics.areEqual(navTextColor6, "") && !TextUtils.isEmpty(navTextColor6) ? Color.parseColor(navTextColor6) : Color.WHITE);
                            }
                        } else {
                            TextView textView13 = automaticPlanningDetailedHistoryPointActivityHms.secondaryText;
                            if (textView13 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivityHms.getThemeColor();
                                String globalTextColor4 = colorModel != null ? colorModel.getGlobalTextColor() : null;
                                textView13.setTextColor(!Intrinsics.areEqual(globalTextColor4, "") && !TextUtils.isEmpty(globalTextColor4) ? Color.parseColor(globalTextColor4) : Color.WHITE);
                            }
                            TextView textView14 = automaticPlanningDetailedHistoryPointActivityHms.typeText;
                            if (textView14 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivityHms.getThemeColor();
                                String globalTextColor5 = colorModel != null ? colorModel.getGlobalTextColor() : null;
                                textView14.setTextColor(!Intrinsics.areEqual(globalTextColor5, "") && !TextUtils.isEmpty(globalTextColor5) ? Color.parseColor(globalTextColor5) : Color.WHITE);
                            }
                            TextView textView15 = automaticPlanningDetailedHistoryPointActivityHms.distanceText;
                            if (textView15 != null) {
                                DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivityHms.getThemeColor();
                                String globalTextColor6 = colorModel != null ? colorModel.getGlobalTextColor() : null;
                                textView15.setTextColor(!Intrinsics.areEqual(globalTextColor6, "") && !TextUtils.isEmpty(globalTextColor6) ? Color.parseColor(globalTextColor6) : Color.WHITE);
                            }
                        }
                        // The background colour comes from the home cell background colour, with
                        // the same white fallback.
                        DataColorModel colorModel = automaticPlanningDetailedHistoryPointActivityHms.getThemeColor();
                        String homeCellBackColor2 = colorModel != null ? colorModel.getHomeCellBackColor() : null;
                        view2.setBackgroundColor(!Intrinsics.areEqual(homeCellBackColor2, "") && !TextUtils.isEmpty(homeCellBackColor2) ? Color.parseColor(homeCellBackColor2) : Color.WHITE);
                    }
                    // Each label gets an AutomaticPlanningHistoryClickListener with an index of 0,
                    // 1 or 2, in the same kml, gpx, cancel order as the first branch.
                    TextView textView16 = automaticPlanningDetailedHistoryPointActivityHms.secondaryText;
                    if (textView16 != null) {
                        textView16.setOnClickListener(new AutomaticPlanningHistoryClickListener(automaticPlanningDetailedHistoryPointActivityHms, 0));
                    }
                    TextView textView17 = automaticPlanningDetailedHistoryPointActivityHms.typeText;
                    if (textView17 != null) {
                        textView17.setOnClickListener(new AutomaticPlanningHistoryClickListener(automaticPlanningDetailedHistoryPointActivityHms, 1));
                    }
                    TextView textView18 = automaticPlanningDetailedHistoryPointActivityHms.distanceText;
                    if (textView18 != null) {
                        textView18.setOnClickListener(new AutomaticPlanningHistoryClickListener(automaticPlanningDetailedHistoryPointActivityHms, 2));
                    }
                    // The Hms activity's popupWindow is reused in the same way, and its previous
                    // content is replaced.
                    PopupWindow popupWindow2 = automaticPlanningDetailedHistoryPointActivityHms.popupWindow;
                    popupWindow2.setContentView(inflate2);
                    popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popupWindow2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow2.setOutsideTouchable(true);
                    popupWindow2.setFocusable(true);
                    popupWindow2.setClippingEnabled(false);
                    TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                    translateAnimation2.setInterpolator(new AccelerateInterpolator());
                    translateAnimation2.setDuration(200);
                    // The panel is shown, animated and the 0.5f value applied only if the popup is
                    // not already visible.
                    if (!popupWindow2.isShowing()) {
                        popupWindow2.showAtLocation((View) automaticPlanningDetailedHistoryPointActivityHms.findViewById(ViewIds.map_container_interpunction), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        inflate2.startAnimation(translateAnimation2);
                        automaticPlanningDetailedHistoryPointActivityHms.setWindowAlpha(0.5f);
                    }
                    // PopupDismissListener2 receives the Hms activity with code 0. It replaces any
                    // earlier dismiss listener.
                    popupWindow2.setOnDismissListener(new PopupDismissListener2(automaticPlanningDetailedHistoryPointActivityHms, 0));
                }
                // Reached for both handled ids, after either the dialog is shown or the panel is
                // set up.
                return true;
        }
    }
}
