package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_cadence: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartCadenceBinding extends ViewDataBinding {
  public final LinearLayout columnInfo;

  public final LineChart lcCadenceChart;

  public final ThemeTextView ttvAvgCadence;

  public final ThemeTextView ttvAvgCadenceTitle;

  public final ThemeTextView ttvFastCadence;

  public final ThemeTextView ttvFastCadenceTitle;

  public final ThemeTextView ttvTitleCadence;

  // Aliases under the names the triathlon detail screens read (same views).
  public final View clCadence;
  public final View cardCadence;
  public final ThemeTextView tvCadenceTitle;
  public final ThemeTextView tvCadenceValue;
  public final ThemeTextView tvCadenceAvg;
  public final ThemeTextView tvCadenceFastest;
  public final ThemeTextView tvCadenceMax;

  protected FragmentChartCadenceBinding(Object _bindingComponent, View _root, LinearLayout columnInfo, LineChart lcCadenceChart, ThemeTextView ttvAvgCadence, ThemeTextView ttvAvgCadenceTitle, ThemeTextView ttvFastCadence, ThemeTextView ttvFastCadenceTitle, ThemeTextView ttvTitleCadence) {
    super(_bindingComponent, _root, 0);
    this.columnInfo = columnInfo;
    this.lcCadenceChart = lcCadenceChart;
    this.ttvAvgCadence = ttvAvgCadence;
    this.ttvAvgCadenceTitle = ttvAvgCadenceTitle;
    this.ttvFastCadence = ttvFastCadence;
    this.ttvFastCadenceTitle = ttvFastCadenceTitle;
    this.ttvTitleCadence = ttvTitleCadence;
    this.clCadence = _root;
    this.cardCadence = _root;
    this.tvCadenceTitle = ttvTitleCadence;
    this.tvCadenceValue = ttvAvgCadence;
    this.tvCadenceAvg = ttvAvgCadence;
    this.tvCadenceFastest = ttvFastCadence;
    this.tvCadenceMax = ttvFastCadence;
  }
}
