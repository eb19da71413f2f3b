package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_pace: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartPaceBinding extends ViewDataBinding {
  public final LineChart bcPaceChart;

  public final LinearLayout llRoot;

  public final LinearLayout llPaceLineView;

  public final ThemeTextView ttvAvgPace;

  public final ThemeTextView ttvAvgPaceTitel;

  public final ThemeTextView ttvFastPace;

  public final ThemeTextView ttvFastPaceTitel;

  public final ThemeTextView ttvTimeUnit;

  public final ThemeTextView ttvTitlePace;

  public final ThemeTextView ttvUnitPace;

  public final ThemeTextView tvKmUnitPace;

  public final ThemeTextView tvPace1;

  // Names the sport-details screen reads the pace views by: best pace, average pace, chart row.
  public final ThemeTextView paceValueText;

  public final ThemeTextView paceTextSmall;

  public final ThemeTextView valueText;

  public final LinearLayout paceChartContainer;

  public final LinearLayout llPaceChart;

  public final LinearLayout paceChartLayout;

  public final ThemeTextView tvAvgPace;

  public final ThemeTextView tvAveragePace;

  public final ThemeTextView tvFastestPace;

  // Aliases under the names the triathlon detail screens read (same views).
  public final View clPace;
  public final View cardPaceChart;
  public final ThemeTextView tvPaceTitle;
  public final ThemeTextView tvPaceChartTitle;
  public final ThemeTextView tvPaceMin;
  public final ThemeTextView tvPaceUnit;
  public final ThemeTextView tvPace;
  public final ThemeTextView tvPaceValue;
  public final ThemeTextView tvPaceAvg;
  public final ThemeTextView tvPaceFastest;
  public final ThemeTextView tvPaceFast;
  public final ThemeTextView tvPaceLabel;
  public final ThemeTextView tvPaceMax;

  protected FragmentChartPaceBinding(Object _bindingComponent, View _root, LineChart bcPaceChart, LinearLayout llRoot, LinearLayout llPaceLineView, ThemeTextView ttvAvgPace, ThemeTextView ttvAvgPaceTitel, ThemeTextView ttvFastPace, ThemeTextView ttvFastPaceTitel, ThemeTextView ttvTimeUnit, ThemeTextView ttvTitlePace, ThemeTextView ttvUnitPace, ThemeTextView tvKmUnitPace, ThemeTextView tvPace1) {
    super(_bindingComponent, _root, 0);
    this.bcPaceChart = bcPaceChart;
    this.llRoot = llRoot;
    this.llPaceLineView = llPaceLineView;
    this.ttvAvgPace = ttvAvgPace;
    this.ttvAvgPaceTitel = ttvAvgPaceTitel;
    this.ttvFastPace = ttvFastPace;
    this.ttvFastPaceTitel = ttvFastPaceTitel;
    this.ttvTimeUnit = ttvTimeUnit;
    this.ttvTitlePace = ttvTitlePace;
    this.ttvUnitPace = ttvUnitPace;
    this.tvKmUnitPace = tvKmUnitPace;
    this.tvPace1 = tvPace1;
    this.paceValueText = ttvFastPace;
    this.paceTextSmall = ttvAvgPace;
    this.valueText = ttvAvgPace;
    this.paceChartContainer = llPaceLineView;

    this.llPaceChart = llRoot;
    this.paceChartLayout = llRoot;
    this.tvAvgPace = ttvAvgPace;
    this.tvAveragePace = ttvAvgPace;
    this.tvFastestPace = ttvFastPace;
    this.clPace = _root;
    this.cardPaceChart = _root;
    this.tvPaceTitle = ttvTitlePace;
    this.tvPaceChartTitle = ttvTitlePace;
    this.tvPaceMin = ttvTitlePace;
    this.tvPaceUnit = ttvUnitPace;
    this.tvPace = ttvUnitPace;
    this.tvPaceValue = ttvAvgPace;
    this.tvPaceAvg = ttvAvgPace;
    this.tvPaceFastest = ttvFastPace;
    this.tvPaceFast = ttvFastPace;
    this.tvPaceLabel = ttvAvgPaceTitel;
    this.tvPaceMax = ttvFastPaceTitel;
  }
}
