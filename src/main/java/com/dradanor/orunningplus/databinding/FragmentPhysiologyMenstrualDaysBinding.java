package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_physiology_menstrual_days: the views its screens read, under the names they read them by.
 */
public abstract class FragmentPhysiologyMenstrualDaysBinding extends ViewDataBinding {
  public final ImageView ivMenstrualCycleBack;

  public final ImageView ivMenstrualCyclePrevious;

  public final ImageView ivMenstrualDays;

  public final ImageView ivMenstrualDaysOpen;

  public final LinearLayout rootLayout;

  public final View titleBar;

  public final TextView tvContent;

  public final TextView tvDays;

  public final TextView tvDaysHint;

  public final TextView tvHint;

  public final TextView tvMenstrualCycleKnow;

  public final TextView tvTitle;

  protected FragmentPhysiologyMenstrualDaysBinding(Object _bindingComponent, View _root, ImageView ivMenstrualCycleBack, ImageView ivMenstrualCyclePrevious, ImageView ivMenstrualDays, ImageView ivMenstrualDaysOpen, LinearLayout rootLayout, View titleBar, TextView tvContent, TextView tvDays, TextView tvDaysHint, TextView tvHint, TextView tvMenstrualCycleKnow, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivMenstrualCycleBack = ivMenstrualCycleBack;
    this.ivMenstrualCyclePrevious = ivMenstrualCyclePrevious;
    this.ivMenstrualDays = ivMenstrualDays;
    this.ivMenstrualDaysOpen = ivMenstrualDaysOpen;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDays = tvDays;
    this.tvDaysHint = tvDaysHint;
    this.tvHint = tvHint;
    this.tvMenstrualCycleKnow = tvMenstrualCycleKnow;
    this.tvTitle = tvTitle;
  }
}
