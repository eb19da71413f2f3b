package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_weekly_newspaper: the views its screens read, under the names they read them by.
 */
public abstract class ActivityWeeklyNewspaperBinding extends ViewDataBinding {
  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivCaloriesTrend;

  public final ImageView ivDistanceTrend;

  public final ImageView ivGender;

  public final ImageView ivHead;

  public final ImageView ivStepsTrend;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutMiddle;

  public final LinearLayout layoutRoot;

  public final LinearLayout layoutTop;

  public final android.widget.ScrollView svShare;

  public final TextView tvAvgBedTime;

  public final TextView tvAvgSleep;

  public final TextView tvAvgSleepLabel;

  public final TextView tvAvgWakeTime;

  public final TextView tvBedTimeLabel;

  public final TextView tvCaloriesDiff;

  public final TextView tvCaloriesDiffLabel;

  public final TextView tvCaloriesLabel;

  public final TextView tvCompareTitle;

  public final TextView tvDeepSleepLabel;

  public final TextView tvDeepSleepRatio;

  public final TextView tvDistanceDiff;

  public final TextView tvDistanceLabel;

  public final TextView tvSleepTitle;

  public final TextView tvStepsDiff;

  public final TextView tvStepsDiffLabel;

  public final TextView tvStepsLabel;

  public final TextView tvTotalCalories;

  public final TextView tvTotalDistance;

  public final TextView tvTotalSteps;

  public final TextView tvWakeTimeLabel;

  public final TextView tvWeeksTime;

  protected ActivityWeeklyNewspaperBinding(Object _bindingComponent, View _root, ToolbarCommonBinding includeToolbar, ImageView ivCaloriesTrend, ImageView ivDistanceTrend, ImageView ivGender, ImageView ivHead, ImageView ivStepsTrend, LinearLayout layoutBottom, LinearLayout layoutMiddle, LinearLayout layoutRoot, LinearLayout layoutTop, android.widget.ScrollView svShare, TextView tvAvgBedTime, TextView tvAvgSleep, TextView tvAvgSleepLabel, TextView tvAvgWakeTime, TextView tvBedTimeLabel, TextView tvCaloriesDiff, TextView tvCaloriesDiffLabel, TextView tvCaloriesLabel, TextView tvCompareTitle, TextView tvDeepSleepLabel, TextView tvDeepSleepRatio, TextView tvDistanceDiff, TextView tvDistanceLabel, TextView tvSleepTitle, TextView tvStepsDiff, TextView tvStepsDiffLabel, TextView tvStepsLabel, TextView tvTotalCalories, TextView tvTotalDistance, TextView tvTotalSteps, TextView tvWakeTimeLabel, TextView tvWeeksTime) {
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.ivCaloriesTrend = ivCaloriesTrend;
    this.ivDistanceTrend = ivDistanceTrend;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivStepsTrend = ivStepsTrend;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.svShare = svShare;
    this.tvAvgBedTime = tvAvgBedTime;
    this.tvAvgSleep = tvAvgSleep;
    this.tvAvgSleepLabel = tvAvgSleepLabel;
    this.tvAvgWakeTime = tvAvgWakeTime;
    this.tvBedTimeLabel = tvBedTimeLabel;
    this.tvCaloriesDiff = tvCaloriesDiff;
    this.tvCaloriesDiffLabel = tvCaloriesDiffLabel;
    this.tvCaloriesLabel = tvCaloriesLabel;
    this.tvCompareTitle = tvCompareTitle;
    this.tvDeepSleepLabel = tvDeepSleepLabel;
    this.tvDeepSleepRatio = tvDeepSleepRatio;
    this.tvDistanceDiff = tvDistanceDiff;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvSleepTitle = tvSleepTitle;
    this.tvStepsDiff = tvStepsDiff;
    this.tvStepsDiffLabel = tvStepsDiffLabel;
    this.tvStepsLabel = tvStepsLabel;
    this.tvTotalCalories = tvTotalCalories;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalSteps = tvTotalSteps;
    this.tvWakeTimeLabel = tvWakeTimeLabel;
    this.tvWeeksTime = tvWeeksTime;
  }
}
