package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for layout activity_blood_oxygen: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {
  public final BarChart chartSpo2;

  public final BarChart ivSleepChart;

  /** The average label under the chart. */
  public final ThemeTextView avgFlagTextBlood;

  public final ToolbarCommonBinding toolbarBinding;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  /** The day switcher (dsv_day). */
  public final DateSelectView dateSwitchSpo2;

  public final ThemeTextView percent;

  public final ThemeTextView highFlagText;

  public final ThemeTextView title;

  public final ThemeTextView highText;

  public final ThemeTextView maxBloodTest;

  public final ThemeTextView tvBoMin;

  protected ActivityBloodOxygenBinding(Object _bindingComponent, View _root, BarChart chartSpo2, DateSelectView avgFlagTextBlood, ToolbarCommonBinding toolbarBinding, LinearLayout rootLayout, ThemeTextView percent, ThemeTextView highFlagText, ThemeTextView title, ThemeTextView highText, ThemeTextView maxBloodTest, ThemeTextView tvBoMin, com.dradanor.orunningplus.view.them.ThemeTextView avgFlagText) {
    super(_bindingComponent, _root, 1);
    this.chartSpo2 = chartSpo2;
    this.ivSleepChart = chartSpo2;
    this.avgFlagTextBlood = avgFlagText;
    this.toolbarBinding = toolbarBinding;
    this.includeToolbar = toolbarBinding;
    this.rootLayout = rootLayout;
    this.dateSwitchSpo2 = avgFlagTextBlood;
    this.percent = percent;
    this.highFlagText = highFlagText;
    this.title = title;
    this.highText = highText;
    this.maxBloodTest = maxBloodTest;
    this.tvBoMin = tvBoMin;
  }
}
