package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_body_composition_deatail_month: the views its screens read, under the names they read them by.
 */
public abstract class FragmentBodyCompositionDeatailMonthBinding extends ViewDataBinding {
  public final ImageView ivLastMonth;

  public final ImageView ivNextMonth;

  public final com.github.mikephil.charting.charts.LineChart lcBodyCompositionMonth;

  public final LinearLayout llBodyCompositionMonthBg;

  public final android.view.View monthPicker;

  public final TextView tvUnit;

  public final View viewBackground;

  protected FragmentBodyCompositionDeatailMonthBinding(Object _bindingComponent, View _root, ImageView ivLastMonth, ImageView ivNextMonth, com.github.mikephil.charting.charts.LineChart lcBodyCompositionMonth, LinearLayout llBodyCompositionMonthBg, android.view.View monthPicker, TextView tvUnit, View viewBackground) {
    super(_bindingComponent, _root, 0);
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.lcBodyCompositionMonth = lcBodyCompositionMonth;
    this.llBodyCompositionMonthBg = llBodyCompositionMonthBg;
    this.monthPicker = monthPicker;
    this.tvUnit = tvUnit;
    this.viewBackground = viewBackground;
  }
}
