/*
 * Holds typed references to the views of the today summary page, for a ViewDataBinding subclass to
 * supply. The constructor takes seventy-four views in a fixed order and stores each under its own
 * name; FragmentIcTodaySpecificBindingImpl builds that argument list by casting slots of its
 * mapBindings array. It then stores many of the same objects again under second names such as
 * bannerView, cardStep or tvAwakeHour. As a result, two or three fields can point at one widget,
 * and a change made through any of them shows on that widget. Fifteen more fields come from
 * findViewById on the root instead of from the arguments.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentIcTodaySpecificBinding extends ViewDataBinding {

    /**
     * Filled from the view with id cv_heart (slot 68 in the Impl); the constructor also stores
     * this CardView as cardHeartRate and cardStep, so all three names reach one card.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardHeart;
    /**
     * From cv_specific_bo (slot 78); cardTemp is the same card.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardBo;
    /**
     * From cv_specific_ic_banner (slot 15); contentBackground is the same card.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardBanner;
    /**
     * From cv_specific_manager (slot 87); it gets no second name.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardManager;
    /**
     * From cv_specific_sleep (slot 36); sleepDetailView is the same card.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardSleep;
    @NonNull
    public final androidx.cardview.widget.CardView cardSport;
    /**
     * From dsv_day (slot 10); it gets no second name in this class.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView;
    @NonNull
    public final android.widget.ImageView permissionImage;
    @NonNull
    public final android.widget.LinearLayout indicatorLayout;
    /**
     * From iv_conn (slot 4); ivToolbarIcon is the same ImageView.
     */
    @NonNull
    public final android.widget.ImageView connImage;
    /**
     * From iv_share (slot 6); ivDevice is the same ImageView.
     */
    @NonNull
    public final android.widget.ImageView shareImage;
    /**
     * From iv_specific_sleep (slot 64); sleepEmptyView is the same ImageView.
     */
    @NonNull
    public final android.widget.ImageView sleepImage;
    /**
     * From iv_weeklys (slot 11); ivConnectState is the same CircleImageView.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView weeklysImage;
    /**
     * Slot 63 in the Impl; the constructor copies this reference to sleepChartLayout as well.
     */
    @NonNull
    public final com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout linChartLayout;
    /**
     * From ll_heart (slot 67); heartRateLayout is the same LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout heartLayout;
    /**
     * Filled from the view with id ll_ic_heart (slot 66); bloodOxygenLayout is the same
     * LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout boLinearLayout;
    /**
     * Filled from the view with id ll_specific_bo (slot 77); bloodPressureLayout is the same
     * LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout managerLinearLayout;
    /**
     * From pc_step (slot 19); stepDetailView and stepProgressView both hold this one
     * ProgressCircle, so progress set through any of the three names is drawn here.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.homeProgress.ProgressCircle stepCircle;
    /**
     * From rl_manage_distance (slot 25); healthDataLayout is the same view.
     */
    @NonNull
    public final android.widget.RelativeLayout manageDistanceLayout;
    @NonNull
    public final android.widget.RelativeLayout boLayout;
    @NonNull
    public final android.widget.RelativeLayout hrLayout;
    @NonNull
    public final android.widget.RelativeLayout managerLayout;
    @NonNull
    public final android.widget.RelativeLayout sleepLayout;
    @NonNull
    public final android.widget.RelativeLayout sportLayout;
    /**
     * From rl_sport_detail_calories (slot 28); tempDetailView is the same RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout caloriesLayout;
    @NonNull
    public final android.widget.RelativeLayout stepsUnitLayout;
    @NonNull
    public final android.widget.RelativeLayout weeklysLayout;
    /**
     * From rv_sport (slot 35); rvSport is the same RecyclerView, so an adapter set through either
     * name serves both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sportRecycler;
    /**
     * From rv_toolbar (slot 1); titleBar is the same view.
     */
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    /**
     * From sb_banner (slot 16); bannerView is the same banner.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.superbanner.SuperBanner superBanner;
    /**
     * From srl_header_today (slot 13); headerBackground is the same header.
     */
    @NonNull
    public final ClassicsHeader refreshHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * From sv_bg (slot 14); bluetoothTipView is the same ScrollView.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * From tv_battery (slot 2); tvBattery is the same ToolbarTextView.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ToolbarTextView batteryText;
    /**
     * From tv_bo_line (slot 84); tvAllData is the same view.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView boLineText;
    /**
     * From tv_bo_rate (slot 81); tvAwakeHour is the same view, so text set as an awake hour
     * replaces the value shown here.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView boRateText;
    /**
     * From tv_conn (slot 5); tvAwakeMinute is the same ToolbarTextView.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ToolbarTextView connText;
    /**
     * From tv_h (slot 45); tvTempValue is the same view.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView hText;
    /**
     * From tv_h_deep (slot 52); tvDeepSleepHourUnit and tvTempState both hold it, so whichever
     * name is written last decides the text shown.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView hDeepText;
    /**
     * From tv_h_light (slot 59); it is shared by tvLightSleepHourUnit and tvStorageValue in the
     * same way.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView hLightText;
    /**
     * From tv_heart_rate (slot 71); heartRateDetailView and tvHeartRateValue both point here.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView heartRateText;
    /**
     * From tv_hr_line (slot 74); tvPressureValue is the same view.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView hrLineText;
    /**
     * The six ic texts come from slots 23 to 30, and each has a second name. The calories text and
     * unit are also tvDeviceTitle and tvAwakeHourUnit. The distance text and unit are also tvWeek
     * and tvAwakeMinuteUnit. The step text and unit are also tvStepTitle and tvCalendarDay.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView icCaloriesText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView icCaloriesUnitText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView icDistanceText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView icDistanceUnitText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView icStepText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView icStepUnitText;
    /**
     * From tv_last_bo_time (slot 82); tvTempTime is the same view.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView lastBoTimeText;
    /**
     * From tv_last_bo_time3 (slot 85); tvDeviceName is the same view.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView lastBoTime3Text;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView lastBoTime4Text;
    /**
     * From tv_last_hr_time (slot 72), with no second name; tvHeartRateTime is filled by a separate
     * findViewById lookup, not from this field.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView lastHrTimeText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView lastHrTime3Text;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView lastHrTime4Text;
    /**
     * From tv_last_sleep_time (slot 40); tvSleepDate is the same view.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView lastSleepTimeText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView managerLineText;
    /**
     * minText comes from tv_min (slot 47) with no second name; minDeepText and minLightText also
     * serve as tvDeepSleepMinuteUnit and tvLightSleepMinuteUnit.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView minText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView minDeepText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView minLightText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView sleepRateText;
    /**
     * The deep and light hour and minute values here double as tvDeepSleepHour, tvLightSleepHour,
     * tvDeepSleepMinute and tvLightSleepMinute; specificSleepText and specificSleepMinText have no
     * second name.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView specificSleepText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView specificSleepDeepText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView specificSleepLightText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView specificSleepMinText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView specificSleepMinDeepText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView specificSleepMinLightText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView sportText;
    /**
     * totalText, totalDeepText and totalLightText come from slots 48, 55 and 62 and have no second
     * name.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView totalText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView totalDeepText;
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView totalLightText;

  public final com.dradanor.orunningplus.view.superbanner.SuperBanner bannerView;

  public final android.widget.LinearLayout bloodOxygenLayout;

  public final android.widget.LinearLayout bloodPressureLayout;

  public final ScrollView bluetoothTipView;

  public final androidx.cardview.widget.CardView cardHeartRate;

  public final androidx.cardview.widget.CardView cardStep;

  public final androidx.cardview.widget.CardView cardTemp;

  public final androidx.cardview.widget.CardView contentBackground;

  public final ClassicsHeader headerBackground;

  public final android.widget.RelativeLayout healthDataLayout;

  public final com.dradanor.orunningplus.view.them.ThemeTextView heartRateDetailView;

  public final android.widget.LinearLayout heartRateLayout;

  public final de.hdodenhof.circleimageview.CircleImageView ivConnectState;

  public final android.widget.ImageView ivDevice;

  public final android.widget.ImageView ivToolbarIcon;

  public final androidx.recyclerview.widget.RecyclerView rvSport;

  /** The sleep chart (lc_specific_sleep) under the name the page reads. */
  public final com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout sleepChartLayout;

  public final androidx.cardview.widget.CardView sleepDetailView;

  public final android.widget.ImageView sleepEmptyView;

  public final com.dradanor.orunningplus.view.homeProgress.ProgressCircle stepDetailView;

  public final com.dradanor.orunningplus.view.homeProgress.ProgressCircle stepProgressView;

  /**
   * Looked up by id storage_layout; View.findViewById returns null when no view in the root's tree
   * has that id, so this field can be null.
   */
  public final android.widget.LinearLayout storageLayout;

  public final android.widget.RelativeLayout tempDetailView;

  public final android.widget.RelativeLayout titleBar;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAllData;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAwakeHour;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAwakeHourUnit;

  public final com.dradanor.orunningplus.view.them.ToolbarTextView tvAwakeMinute;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAwakeMinuteUnit;

  public final com.dradanor.orunningplus.view.them.ToolbarTextView tvBattery;

  /**
   * Found by id tv_blood_oxygen_value and can be null like storageLayout; the found view must be a
   * ThemeTextView, or the assignment throws ClassCastException.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodOxygenValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvCalendarDay;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeepSleepHour;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeepSleepHourUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeepSleepMinute;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeepSleepMinuteUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeviceName;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeviceTitle;

  /**
   * tvHeartRateTime, tvHeartRateUnit and tvHeartRateZone are id lookups and may be null;
   * tvHeartRateValue, declared among them, is the tv_heart_rate view passed in.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateTime;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateZone;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLightSleepHour;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLightSleepHourUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLightSleepMinute;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLightSleepMinuteUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPressureValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepDate;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvStepTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvStorageValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempState;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempTime;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeek;

  /**
   * These nine title and subtitle fields and tvTempUnit are all id lookups and can be null in the
   * same way.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepSubTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSportSubTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSportTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvStorageSubTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvStorageTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempSubTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempUnit;

  /**
   * Plain TextViews passed last to the constructor; the Impl supplies them from slots 91 to 94 and
   * calls setTag on each, so none of them can be null there.
   */
  public final android.widget.TextView durationHourText;

  public final android.widget.TextView durationMinuteText;

  public final android.widget.TextView totalHourText;

  public final android.widget.TextView totalMinuteText;

    /**
     * Argument order is fixed because the Impl casts its array slots positionally into this list;
     * inserting, dropping or moving a parameter means changing that call to match.
     */
    public FragmentIcTodaySpecificBinding(Object _bindingComponent, View _root,
        androidx.cardview.widget.CardView cardHeart, androidx.cardview.widget.CardView cardBo,
        androidx.cardview.widget.CardView cardBanner, androidx.cardview.widget.CardView cardManager,
        androidx.cardview.widget.CardView cardSleep, androidx.cardview.widget.CardView cardSport,
        com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView,
        android.widget.ImageView permissionImage, android.widget.LinearLayout indicatorLayout,
        android.widget.ImageView connImage, android.widget.ImageView shareImage,
        android.widget.ImageView sleepImage, de.hdodenhof.circleimageview.CircleImageView weeklysImage,
        com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout linChartLayout,
        android.widget.LinearLayout heartLayout, android.widget.LinearLayout boLinearLayout,
        android.widget.LinearLayout managerLinearLayout,
        com.dradanor.orunningplus.view.homeProgress.ProgressCircle stepCircle,
        android.widget.RelativeLayout manageDistanceLayout, android.widget.RelativeLayout boLayout,
        android.widget.RelativeLayout hrLayout, android.widget.RelativeLayout managerLayout,
        android.widget.RelativeLayout sleepLayout, android.widget.RelativeLayout sportLayout,
        android.widget.RelativeLayout caloriesLayout, android.widget.RelativeLayout stepsUnitLayout,
        android.widget.RelativeLayout weeklysLayout, androidx.recyclerview.widget.RecyclerView sportRecycler,
        android.widget.RelativeLayout toolbarLayout,
        com.dradanor.orunningplus.view.superbanner.SuperBanner superBanner, ClassicsHeader refreshHeader,
        SmartRefreshLayout refreshLayout, ScrollView scrollView,
        com.dradanor.orunningplus.view.them.ToolbarTextView batteryText,
        com.dradanor.orunningplus.view.them.ThemeTextView boLineText,
        com.dradanor.orunningplus.view.them.ThemeTextView boRateText,
        com.dradanor.orunningplus.view.them.ToolbarTextView connText,
        com.dradanor.orunningplus.view.them.ThemeTextView hText,
        com.dradanor.orunningplus.view.them.ThemeTextView hDeepText,
        com.dradanor.orunningplus.view.them.ThemeTextView hLightText,
        com.dradanor.orunningplus.view.them.ThemeTextView heartRateText,
        com.dradanor.orunningplus.view.them.ThemeTextView hrLineText,
        com.dradanor.orunningplus.view.them.ThemeTextView icCaloriesText,
        com.dradanor.orunningplus.view.them.ThemeTextView icCaloriesUnitText,
        com.dradanor.orunningplus.view.them.ThemeTextView icDistanceText,
        com.dradanor.orunningplus.view.them.ThemeTextView icDistanceUnitText,
        com.dradanor.orunningplus.view.them.ThemeTextView icStepText,
        com.dradanor.orunningplus.view.them.ThemeTextView icStepUnitText,
        com.dradanor.orunningplus.view.them.ThemeTextView lastBoTimeText,
        com.dradanor.orunningplus.view.them.ThemeTextView lastBoTime3Text,
        com.dradanor.orunningplus.view.them.ThemeTextView lastBoTime4Text,
        com.dradanor.orunningplus.view.them.ThemeTextView lastHrTimeText,
        com.dradanor.orunningplus.view.them.ThemeTextView lastHrTime3Text,
        com.dradanor.orunningplus.view.them.ThemeTextView lastHrTime4Text,
        com.dradanor.orunningplus.view.them.ThemeTextView lastSleepTimeText,
        com.dradanor.orunningplus.view.them.ThemeTextView managerLineText,
        com.dradanor.orunningplus.view.them.ThemeTextView minText,
        com.dradanor.orunningplus.view.them.ThemeTextView minDeepText,
        com.dradanor.orunningplus.view.them.ThemeTextView minLightText,
        com.dradanor.orunningplus.view.them.ThemeTextView sleepRateText,
        com.dradanor.orunningplus.view.them.ThemeTextView specificSleepText,
        com.dradanor.orunningplus.view.them.ThemeTextView specificSleepDeepText,
        com.dradanor.orunningplus.view.them.ThemeTextView specificSleepLightText,
        com.dradanor.orunningplus.view.them.ThemeTextView specificSleepMinText,
        com.dradanor.orunningplus.view.them.ThemeTextView specificSleepMinDeepText,
        com.dradanor.orunningplus.view.them.ThemeTextView specificSleepMinLightText,
        com.dradanor.orunningplus.view.them.ThemeTextView sportText,
        com.dradanor.orunningplus.view.them.ThemeTextView totalText,
        com.dradanor.orunningplus.view.them.ThemeTextView totalDeepText,
        com.dradanor.orunningplus.view.them.ThemeTextView totalLightText, android.widget.TextView durationHourText, android.widget.TextView durationMinuteText, android.widget.TextView totalHourText, android.widget.TextView totalMinuteText) {
        // The 0 is the count of observable fields that ViewDataBinding tracks; with none, the
        // Impl's onFieldChange has nothing to handle.
        super(_bindingComponent, _root, 0);
    // Each assignment reads a parameter, not another field, so the order of these statements has
    // no effect on the result.
    this.durationHourText = durationHourText;
    this.durationMinuteText = durationMinuteText;
    this.totalHourText = totalHourText;
    this.totalMinuteText = totalMinuteText;
        this.cardHeart = cardHeart;
        this.cardBo = cardBo;
        this.cardBanner = cardBanner;
        this.cardManager = cardManager;
        this.cardSleep = cardSleep;
        this.cardSport = cardSport;
        this.dateSelectView = dateSelectView;
        this.permissionImage = permissionImage;
        this.indicatorLayout = indicatorLayout;
        this.connImage = connImage;
        this.shareImage = shareImage;
        this.sleepImage = sleepImage;
        this.weeklysImage = weeklysImage;
        this.linChartLayout = linChartLayout;
        this.heartLayout = heartLayout;
        this.boLinearLayout = boLinearLayout;
        this.managerLinearLayout = managerLinearLayout;
        this.stepCircle = stepCircle;
        this.manageDistanceLayout = manageDistanceLayout;
        this.boLayout = boLayout;
        this.hrLayout = hrLayout;
        this.managerLayout = managerLayout;
        this.sleepLayout = sleepLayout;
        this.sportLayout = sportLayout;
        this.caloriesLayout = caloriesLayout;
        this.stepsUnitLayout = stepsUnitLayout;
        this.weeklysLayout = weeklysLayout;
        this.sportRecycler = sportRecycler;
        this.toolbarLayout = toolbarLayout;
        this.superBanner = superBanner;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.batteryText = batteryText;
        this.boLineText = boLineText;
        this.boRateText = boRateText;
        this.connText = connText;
        this.hText = hText;
        this.hDeepText = hDeepText;
        this.hLightText = hLightText;
        this.heartRateText = heartRateText;
        this.hrLineText = hrLineText;
        this.icCaloriesText = icCaloriesText;
        this.icCaloriesUnitText = icCaloriesUnitText;
        this.icDistanceText = icDistanceText;
        this.icDistanceUnitText = icDistanceUnitText;
        this.icStepText = icStepText;
        this.icStepUnitText = icStepUnitText;
        this.lastBoTimeText = lastBoTimeText;
        this.lastBoTime3Text = lastBoTime3Text;
        this.lastBoTime4Text = lastBoTime4Text;
        this.lastHrTimeText = lastHrTimeText;
        this.lastHrTime3Text = lastHrTime3Text;
        this.lastHrTime4Text = lastHrTime4Text;
        this.lastSleepTimeText = lastSleepTimeText;
        this.managerLineText = managerLineText;
        this.minText = minText;
        this.minDeepText = minDeepText;
        this.minLightText = minLightText;
        this.sleepRateText = sleepRateText;
        this.specificSleepText = specificSleepText;
        this.specificSleepDeepText = specificSleepDeepText;
        this.specificSleepLightText = specificSleepLightText;
        this.specificSleepMinText = specificSleepMinText;
        this.specificSleepMinDeepText = specificSleepMinDeepText;
        this.specificSleepMinLightText = specificSleepMinLightText;
        this.sportText = sportText;
        this.totalText = totalText;
        this.totalDeepText = totalDeepText;
        this.totalLightText = totalLightText;
    // Second names start here; each refers to the same object as the field filled from the same
    // parameter above, and no copy is made.
    this.bannerView = superBanner;
    this.bloodOxygenLayout = boLinearLayout;
    this.bloodPressureLayout = managerLinearLayout;
    this.bluetoothTipView = scrollView;
    // cardHeartRate and cardStep both take cardHeart, and cardTemp takes cardBo.
    this.cardHeartRate = cardHeart;
    this.cardStep = cardHeart;
    this.cardTemp = cardBo;
    this.contentBackground = cardBanner;
    this.headerBackground = refreshHeader;
    this.healthDataLayout = manageDistanceLayout;
    this.heartRateDetailView = heartRateText;
    this.heartRateLayout = heartLayout;
    this.ivConnectState = weeklysImage;
    this.ivDevice = shareImage;
    this.ivToolbarIcon = connImage;
    this.rvSport = sportRecycler;
    this.sleepChartLayout = linChartLayout;
    this.sleepDetailView = cardSleep;
    this.sleepEmptyView = sleepImage;
    this.stepDetailView = stepCircle;
    this.stepProgressView = stepCircle;
    // findViewById searches _root and all its descendants; the generic result is cast to the
    // field's type when assigned.
    this.storageLayout = _root.findViewById(com.dradanor.orunningplus.R.id.storage_layout);
    this.tempDetailView = caloriesLayout;
    this.titleBar = toolbarLayout;
    this.tvAllData = boLineText;
    this.tvAwakeHour = boRateText;
    this.tvAwakeHourUnit = icCaloriesUnitText;
    this.tvAwakeMinute = connText;
    this.tvAwakeMinuteUnit = icDistanceUnitText;
    this.tvBattery = batteryText;
    // This value does not come from the Impl's slot table, so a view with this id anywhere under
    // the root is enough to fill it.
    this.tvBloodOxygenValue = _root.findViewById(com.dradanor.orunningplus.R.id.tv_blood_oxygen_value);
    this.tvCalendarDay = icStepUnitText;
    this.tvDeepSleepHour = specificSleepDeepText;
    this.tvDeepSleepHourUnit = hDeepText;
    this.tvDeepSleepMinute = specificSleepMinDeepText;
    this.tvDeepSleepMinuteUnit = minDeepText;
    this.tvDeviceName = lastBoTime3Text;
    this.tvDeviceTitle = icCaloriesText;
    this.tvHeartRateTime = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_time);
    this.tvHeartRateUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_unit);
    this.tvHeartRateValue = heartRateText;
    this.tvHeartRateZone = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_zone);
    this.tvLightSleepHour = specificSleepLightText;
    this.tvLightSleepHourUnit = hLightText;
    this.tvLightSleepMinute = specificSleepMinLightText;
    this.tvLightSleepMinuteUnit = minLightText;
    this.tvPressureValue = hrLineText;
    this.tvSleepDate = lastSleepTimeText;
    this.tvStepTitle = icStepText;
    // hLightText gets its third name here, and hDeepText gets its third on the next line.
    this.tvStorageValue = hLightText;
    this.tvTempState = hDeepText;
    this.tvTempTime = lastBoTimeText;
    this.tvTempValue = hText;
    this.tvWeek = icDistanceText;
    // The last ten fields are filled the same way and are null when their id is absent.
    this.tvHeartRateTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_title);
    this.tvSleepSubTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sleep_sub_title);
    this.tvSleepTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sleep_title);
    this.tvSportSubTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_sub_title);
    this.tvSportTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_title);
    this.tvStorageSubTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_storage_sub_title);
    this.tvStorageTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_storage_title);
    this.tvTempSubTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_temp_sub_title);
    this.tvTempTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_temp_title);
    this.tvTempUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_temp_unit);
    }
}
