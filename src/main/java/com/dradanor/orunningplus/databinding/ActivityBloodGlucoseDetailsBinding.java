package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout activity_blood_glucose_details: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityBloodGlucoseDetailsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ToolbarCommonBinding toolbarBinding;

  public final ToolbarCommonBinding includeToolbar;

  public final DateSelectView dateSwitchView;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutBackground;

  public final RecyclerView rvBloodGlucose;

  public final ThemeTextView g;

  public final ThemeTextView h;

  public final ThemeTextView i;

  public final ThemeTextView j;

  public final ThemeTextView k;

  public final ThemeTextView l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  public final LineChart lcBloodGlucose;

  public final ThemeTextView tvMinValue;

  public final ThemeTextView tvMaxValue;

  public final ThemeTextView tvAvgValue;

  public final ThemeTextView tvMinTime;

  public final ThemeTextView tvMaxTime;

  protected ActivityBloodGlucoseDetailsBinding(Object _bindingComponent, View _root, DateSelectView recyclerView, ToolbarCommonBinding toolbarBinding, LineChart dateSwitchView, LinearLayout rootLayout, RecyclerView rvBloodGlucose, ThemeTextView g, ThemeTextView h, ThemeTextView i, ThemeTextView j, ThemeTextView k, ThemeTextView l, ThemeTextView m, ThemeTextView n, ThemeTextView o) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = rvBloodGlucose;
    this.toolbarBinding = toolbarBinding;
    this.includeToolbar = toolbarBinding;
    this.dateSwitchView = recyclerView;
    this.rootLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.rvBloodGlucose = rvBloodGlucose;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.lcBloodGlucose = dateSwitchView;
    this.tvMinValue = l;
    this.tvMaxValue = i;
    this.tvAvgValue = g;
    this.tvMinTime = n;
    this.tvMaxTime = k;
  }
}
