/*
 * Dispatches clicks on the automatic route-planning screen by the integer action each listener was
 * built with. The actions close the screen, open the measurement or search screens, recentre the
 * map, or open a bottom popup for choosing the map type. The popup branch builds new listeners of
 * this same class with actions 5 and 6 for the popup's two choices, so the class serves both the
 * screen and its popup. Map calls are skipped while the activity's map is still null. Popup state
 * lives in the activity's shared popupWindow and view fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.Objects;

import camera.CameraUpdates;
import com.google.android.gms.maps.GoogleMap;
import app.trajectory.WeightPopupDismissListener;

public final class AutomaticPlanningClickListener implements View.OnClickListener {
    
    public final AutomaticPlanningActivity activity;
    /**
     * Chooses the branch in handleClick. Values 0 to 5 have their own cases, and every other
     * value, including the 6 given to the popup's icon view, selects the satellite map.
     */
    public final int actionId;
    
    public AutomaticPlanningClickListener(AutomaticPlanningActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View it) {
        // The clicked view is ignored, so the result depends only on the stored action and
        // activity.
        handleClick(this.actionId, this.activity);
    }
    
    private static void handleClick(int actionId, AutomaticPlanningActivity activity) {
        switch (actionId) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startTo(AutomaticPlanningMeasurementActivity.class);
                break;
            case 2:
                GoogleMap map = activity.map;
                if (map != null) {
                    // Animates back to the activity's initial position at zoom 15. A click before
                    // the map exists does nothing.
                    map.animateCamera(CameraUpdates.newLatLngZoom(activity.getInitialPosition(), 15.0F));
                }

                break;
            case 3:
                LayoutInflater inflater = LayoutInflater.from(activity);
                int pop_trajectory_planning = LayoutIds.pop_trajectory_planning;
                String homeCellColor = null;
                // The layout is inflated afresh on each click with no parent, so the new header
                // and icon views replace those stored on the activity.
                View popupView = inflater.inflate(pop_trajectory_planning, null);
                activity.headerView = (ImageView) popupView.findViewById(ViewIds.iv_row_trajectory_planning);
                activity.iconView = (ImageView) popupView.findViewById(ViewIds.iv_trajectory_planning);
                View headerView = activity.headerView;
                if (headerView != null) {
                    // Action 5 picks the standard map. Action 6 falls to the default case, the
                    // satellite map, and both choices close the popup.
                    headerView.setOnClickListener(new AutomaticPlanningClickListener(activity, 5));
                }

                View iconView = activity.iconView;
                if (iconView != null) {
                    iconView.setOnClickListener(new AutomaticPlanningClickListener(activity, 6));
                }

                TextView standardText = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_map_standard);
                TextView satelliteText = (ThemeTextView) popupView.findViewById(ViewIds.tv_sport_satellite_map);
                View planningMapBgkView = popupView.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk);
                View planningMapBgk = (LinearLayout) planningMapBgkView;
                DataColorModel themeColor = activity.getThemeColor();
                // Theming is applied only when a theme exists and its global text colour is
                // non-null. Otherwise the popup keeps the colours from its layout.
                if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                    // For this one package name the two labels take the navigation text colour
                    // instead of the global one, while the check above tests the global colour.
                    if (Objects.equals(activity.getPackageName(), "com.dradanor.avonsmart")) {
                        DataColorModel standardTheme = activity.getThemeColor();
                        String standardColor;
                        if (standardTheme != null) {
                            standardColor = standardTheme.getNavTextColor();
                        } else {
                            standardColor = null;
                        }
                        // An empty or null colour string falls back to white. Any other string
                        // goes through Color.parseColor, which throws IllegalArgumentException
                        // when the string is not a colour it accepts.
                        standardText.setTextColor(!Objects.equals(standardColor, "") && !TextUtils.isEmpty(standardColor) ? Color.parseColor(standardColor)
                                : ContextCompat.getColor(activity, R.color.white));
                        DataColorModel satelliteTheme = activity.getThemeColor();
                        String satelliteColor;
                        if (satelliteTheme != null) {
                            satelliteColor = satelliteTheme.getNavTextColor();
                        } else {
                            satelliteColor = null;
                        }
                        satelliteText.setTextColor(!Objects.equals(satelliteColor, "") && !TextUtils.isEmpty(satelliteColor) ? Color.parseColor(satelliteColor)
                                : ContextCompat.getColor(activity, R.color.white));
                    } else {
                        DataColorModel standardTheme = activity.getThemeColor();
                        String standardColor;
                        if (standardTheme != null) {
                            standardColor = standardTheme.getGlobalTextColor();
                        } else {
                            standardColor = null;
                        }
                        standardText.setTextColor(!Objects.equals(standardColor, "") && !TextUtils.isEmpty(standardColor) ? Color.parseColor(standardColor)
                                : ContextCompat.getColor(activity, R.color.white));
                        DataColorModel satelliteTheme = activity.getThemeColor();
                        String satelliteColor;
                        if (satelliteTheme != null) {
                            satelliteColor = satelliteTheme.getGlobalTextColor();
                        } else {
                            satelliteColor = null;
                        }
                        satelliteText.setTextColor(!Objects.equals(satelliteColor, "") && !TextUtils.isEmpty(satelliteColor) ? Color.parseColor(satelliteColor)
                                : ContextCompat.getColor(activity, R.color.white));
                    }

                    DataColorModel backgroundTheme = activity.getThemeColor();
                    if (backgroundTheme != null) {
                        homeCellColor = backgroundTheme.getHomeCellBackColor();
                    }
                    // The background uses the theme's home cell colour with the same white
                    // fallback. homeCellColor stays null when the theme is null, which also gives
                    // white.
                    planningMapBgk.setBackgroundColor(!Objects.equals(homeCellColor, "") && !TextUtils.isEmpty(homeCellColor) ? Color.parseColor(homeCellColor)
                            : ContextCompat.getColor(activity, R.color.white));
                }

                // The activity owns one PopupWindow that is reused across clicks. Its content view
                // is replaced each time, so views from an earlier popup are dropped.
                PopupWindow popupWindow = activity.popupWindow;
                popupWindow.setContentView(popupView);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                // Focusable together with outside-touchable lets a tap outside the popup dismiss
                // it. Disabled clipping lets the window extend past the screen edges.
                popupWindow.setFocusable(true);
                popupWindow.setClippingEnabled(false);
                // slide up from below its own height
                Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(200L);
                // Showing, the entry animation and the dimming run only when the popup is not
                // already up, so a repeat click neither shows it twice nor restarts the animation.
                if (!popupWindow.isShowing()) {
                    // The popup is anchored to the bottom of the map container.
                    popupWindow.showAtLocation((View) activity.findViewById(ViewIds.map_container_planning), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    popupView.startAnimation(animation);
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    // Dims the whole activity window to half opacity behind the popup.
                    params.alpha = 0.5F;
                    activity.getWindow().setAttributes(params);
                }

                // This is set on every click, so it replaces any earlier dismiss listener on the
                // shared popup.
                popupWindow.setOnDismissListener(new WeightPopupDismissListener(activity, 3));
                break;
            case 4:
                activity.startTo(AutomaticPlanningSearchFirstActivity.class);
                break;
            case 5:
                GoogleMap normalMap = activity.map;
                // As in case 2, nothing is applied until the map exists. Type 1
                // is the standard map.
                if (normalMap != null) {
                    normalMap.setMapType(1);
                }
                // The popup is dismissed even when the map is null, so a choice always closes it.
                activity.popupWindow.dismiss();
                break;
            default:
                GoogleMap satelliteMap = activity.map;
                if (satelliteMap != null) {
                    // Type 2 is the satellite map. This branch is reached by action 6 from the
                    // popup's icon view and by any unlisted action.
                    satelliteMap.setMapType(2);
                }
                activity.popupWindow.dismiss();
                break;
        }

    }
}
