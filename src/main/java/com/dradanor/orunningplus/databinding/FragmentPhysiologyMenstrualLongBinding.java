package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_physiology_menstrual_long: the views its screens read, under the names they read them by.
 */
public abstract class FragmentPhysiologyMenstrualLongBinding extends ViewDataBinding {
  public final ImageView ivMenstrualCycleLongBack;

  public final ImageView ivMenstrualCyclePreviousLong;

  public final ImageView ivMenstrualLong;

  public final ImageView ivMenstrualLongOpen;

  public final LinearLayout rootLayout;

  public final View titleBar;

  public final TextView tvContent;

  public final TextView tvDays;

  public final TextView tvDaysHint;

  public final TextView tvHint;

  public final TextView tvMenstrualCycleKnowLong;

  public final TextView tvTitle;

  protected FragmentPhysiologyMenstrualLongBinding(Object _bindingComponent, View _root, ImageView ivMenstrualCycleLongBack, ImageView ivMenstrualCyclePreviousLong, ImageView ivMenstrualLong, ImageView ivMenstrualLongOpen, LinearLayout rootLayout, View titleBar, TextView tvContent, TextView tvDays, TextView tvDaysHint, TextView tvHint, TextView tvMenstrualCycleKnowLong, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivMenstrualCycleLongBack = ivMenstrualCycleLongBack;
    this.ivMenstrualCyclePreviousLong = ivMenstrualCyclePreviousLong;
    this.ivMenstrualLong = ivMenstrualLong;
    this.ivMenstrualLongOpen = ivMenstrualLongOpen;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDays = tvDays;
    this.tvDaysHint = tvDaysHint;
    this.tvHint = tvHint;
    this.tvMenstrualCycleKnowLong = tvMenstrualCycleKnowLong;
    this.tvTitle = tvTitle;
  }
}
