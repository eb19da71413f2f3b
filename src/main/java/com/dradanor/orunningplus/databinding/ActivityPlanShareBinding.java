package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_plan_share: the views its screens read, under the names they read them by.
 */
public abstract class ActivityPlanShareBinding extends ViewDataBinding {
  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivAvatar;

  public final RecyclerView rvBackground;

  public final RecyclerView rvDataColor;

  public final TextView tvBackgroundLabel;

  public final TextView tvCalories;

  public final TextView tvCaloriesLabel;

  public final TextView tvDataColorLabel;

  public final TextView tvDistance;

  public final TextView tvDistanceLabel;

  public final TextView tvDuration;

  public final TextView tvDurationLabel;

  public final TextView tvPlanContent;

  public final TextView tvPlanDays;

  public final TextView tvPlanDaysLabel;

  public final TextView tvUserName;

  public final View viewBackground;

  public final android.widget.FrameLayout shareContent;

  public final android.widget.ImageView shareBg;

  protected ActivityPlanShareBinding(Object _bindingComponent, View _root, ToolbarCommonBinding includeToolbar, ImageView ivAvatar, RecyclerView rvBackground, RecyclerView rvDataColor, TextView tvBackgroundLabel, TextView tvCalories, TextView tvCaloriesLabel, TextView tvDataColorLabel, TextView tvDistance, TextView tvDistanceLabel, TextView tvDuration, TextView tvDurationLabel, TextView tvPlanContent, TextView tvPlanDays, TextView tvPlanDaysLabel, TextView tvUserName, View viewBackground, android.widget.FrameLayout shareContent, android.widget.ImageView shareBg) {
    super(_bindingComponent, _root, 1);
    this.shareContent = shareContent;
    this.shareBg = shareBg;
    this.includeToolbar = includeToolbar;
    this.ivAvatar = ivAvatar;
    this.rvBackground = rvBackground;
    this.rvDataColor = rvDataColor;
    this.tvBackgroundLabel = tvBackgroundLabel;
    this.tvCalories = tvCalories;
    this.tvCaloriesLabel = tvCaloriesLabel;
    this.tvDataColorLabel = tvDataColorLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanDays = tvPlanDays;
    this.tvPlanDaysLabel = tvPlanDaysLabel;
    this.tvUserName = tvUserName;
    this.viewBackground = viewBackground;
  }
}
