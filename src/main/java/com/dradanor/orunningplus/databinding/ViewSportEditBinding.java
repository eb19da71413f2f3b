package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout view_sport_edit: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ViewSportEditBinding extends ViewDataBinding {
  public final ImageView ivAvgSpeed;

  public final ImageView ivBack;

  public final ImageView ivCalories;

  public final ImageView ivDistance;

  public final ImageView ivHr;

  public final ImageView ivMaxSpeed;

  public final ImageView ivPace;

  public final ImageView ivSpeed;

  public final ImageView ivStep;

  public final ImageView ivTime;

  public final LinearLayout rootView;

  public final LinearLayout llSportEditCalories;

  public final ThemeTextView ttvCenterBelwText3;

  public final ThemeTextView ttvCenterText3;

  public final ThemeTextView tvAvgSpeed;

  public final ThemeTextView tvCalories;

  public final ThemeTextView tvDistance;

  public final ThemeTextView tvHr;

  public final ThemeTextView tvMaxSpeed;

  public final ThemeTextView tvPace;

  public final ThemeTextView tvSpeed;

  public final ThemeTextView tvStep;

  public final ThemeTextView tvTime;

  public final android.widget.ImageView ivClose;

  public final android.widget.ImageView ivMusicControl;

  public final android.widget.LinearLayout llHrItem;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvgSpeedLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistanceLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHrLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMaxSpeedLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPaceLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSelectUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSelectValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSpeedLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvStepLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTimeLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvValue;

  public final android.widget.TextView tvFinishTip;

  public final android.widget.TextView tvTimeLarge;


  /** The step, pace and calorie values under the names the sport tick and location callbacks read (the same views). */
  public final ThemeTextView tvSteps;

  /** The names GpsSportActivity's tick and long-press callbacks read (the Hms twin reads tvTime,
   * tvTimeLarge and tvFinishTip). */
  public final ThemeTextView tvDuration;

  public final android.widget.TextView tvDurationLarge;

  public final android.widget.TextView layoutStopProgress;

  /** The data panel (the root), shown when the start countdown ends. */
  public final LinearLayout dataContainer;

  /** The ring devices' section of the data panel (ll_ring_container), hidden for other devices. */
  public final View ringContainer;

  public final ThemeTextView paceText;

  public final ThemeTextView caloriesText;
  protected ViewSportEditBinding(Object _bindingComponent, View _root, ImageView ivAvgSpeed, ImageView ivBack, ImageView ivCalories, ImageView ivDistance, ImageView ivHr, ImageView ivMaxSpeed, ImageView ivPace, ImageView ivSpeed, ImageView ivStep, ImageView ivTime, LinearLayout rootView, LinearLayout llSportEditCalories, ThemeTextView ttvCenterBelwText3, ThemeTextView ttvCenterText3, ThemeTextView tvAvgSpeed, ThemeTextView tvCalories, ThemeTextView tvDistance, ThemeTextView tvHr, ThemeTextView tvMaxSpeed, ThemeTextView tvPace, ThemeTextView tvSpeed, ThemeTextView tvStep, ThemeTextView tvTime, android.widget.TextView tvFinishTip, android.widget.TextView tvTimeLarge) {
    super(_bindingComponent, _root, 0);
    this.tvFinishTip = tvFinishTip;
    this.tvTimeLarge = tvTimeLarge;
    this.ivAvgSpeed = ivAvgSpeed;
    this.ivBack = ivBack;
    this.ivCalories = ivCalories;
    this.ivDistance = ivDistance;
    this.ivHr = ivHr;
    this.ivMaxSpeed = ivMaxSpeed;
    this.ivPace = ivPace;
    this.ivSpeed = ivSpeed;
    this.ivStep = ivStep;
    this.ivTime = ivTime;
    this.rootView = rootView;
    this.llSportEditCalories = llSportEditCalories;
    this.ttvCenterBelwText3 = ttvCenterBelwText3;
    this.ttvCenterText3 = ttvCenterText3;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvHr = tvHr;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvPace = tvPace;
    this.tvSpeed = tvSpeed;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
    this.ivClose = _root.findViewById(com.dradanor.orunningplus.R.id.iv_close);
    this.ivMusicControl = _root.findViewById(com.dradanor.orunningplus.R.id.iv_music_control);
    this.llHrItem = _root.findViewById(com.dradanor.orunningplus.R.id.ll_hr_item);
    this.tvAvgSpeedLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_avg_speed_label);
    this.tvCaloriesLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_calories_label);
    this.tvDistanceLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_distance_label);
    this.tvHrLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_hr_label);
    this.tvMaxSpeedLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_max_speed_label);
    this.tvPaceLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace_label);
    this.tvSelectUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_select_unit);
    this.tvSelectValue = _root.findViewById(com.dradanor.orunningplus.R.id.tv_select_value);
    this.tvSpeedLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_speed_label);
    this.tvStepLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_step_label);
    this.tvTimeLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time_label);
    this.tvUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_unit);
    this.tvValue = _root.findViewById(com.dradanor.orunningplus.R.id.tv_value);
    this.tvSteps = tvStep;
    this.tvDuration = tvTime;
    this.tvDurationLarge = tvTimeLarge;
    this.layoutStopProgress = tvFinishTip;
    this.dataContainer = rootView;
    this.ringContainer = _root.findViewById(com.dradanor.orunningplus.R.id.ll_ring_container);
    this.paceText = tvPace;
    this.caloriesText = tvCalories;
  }
}
