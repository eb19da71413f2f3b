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

  protected ViewSportEditBinding(Object _bindingComponent, View _root, ImageView ivAvgSpeed, ImageView ivBack, ImageView ivCalories, ImageView ivDistance, ImageView ivHr, ImageView ivMaxSpeed, ImageView ivPace, ImageView ivSpeed, ImageView ivStep, ImageView ivTime, LinearLayout rootView, LinearLayout llSportEditCalories, ThemeTextView ttvCenterBelwText3, ThemeTextView ttvCenterText3, ThemeTextView tvAvgSpeed, ThemeTextView tvCalories, ThemeTextView tvDistance, ThemeTextView tvHr, ThemeTextView tvMaxSpeed, ThemeTextView tvPace, ThemeTextView tvSpeed, ThemeTextView tvStep, ThemeTextView tvTime) {
    super(_bindingComponent, _root, 0);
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
  }
}
