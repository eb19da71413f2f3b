package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_stride: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartStrideBinding extends ViewDataBinding {
  public final LinearLayout llRoot;

  public final LineChart lcStrideChart;

  public final ThemeTextView ttvAvgStride;

  public final ThemeTextView ttvAvgStrideTitle;

  public final ThemeTextView ttvFastStride;

  public final ThemeTextView ttvFastStrideTitle;

  public final ThemeTextView ttvTitleStride;

  public final ThemeTextView tvUnitStride;

  // Aliases under the names the triathlon detail screens read (same views).
  public final View clStride;
  public final View cardStride;
  public final ThemeTextView tvStrideTitle;
  public final ThemeTextView tvStrideUnit;
  public final ThemeTextView tvStrideValue;
  public final ThemeTextView tvStrideAvg;
  public final ThemeTextView tvStrideFastest;
  public final ThemeTextView tvStrideMax;

  protected FragmentChartStrideBinding(Object _bindingComponent, View _root, LinearLayout llRoot, LineChart lcStrideChart, ThemeTextView ttvAvgStride, ThemeTextView ttvAvgStrideTitle, ThemeTextView ttvFastStride, ThemeTextView ttvFastStrideTitle, ThemeTextView ttvTitleStride, ThemeTextView tvUnitStride) {
    super(_bindingComponent, _root, 0);
    this.llRoot = llRoot;
    this.lcStrideChart = lcStrideChart;
    this.ttvAvgStride = ttvAvgStride;
    this.ttvAvgStrideTitle = ttvAvgStrideTitle;
    this.ttvFastStride = ttvFastStride;
    this.ttvFastStrideTitle = ttvFastStrideTitle;
    this.ttvTitleStride = ttvTitleStride;
    this.tvUnitStride = tvUnitStride;
    this.clStride = _root;
    this.cardStride = _root;
    this.tvStrideTitle = ttvTitleStride;
    this.tvStrideUnit = tvUnitStride;
    this.tvStrideValue = ttvAvgStride;
    this.tvStrideAvg = ttvAvgStride;
    this.tvStrideFastest = ttvFastStride;
    this.tvStrideMax = ttvFastStride;
  }
}
