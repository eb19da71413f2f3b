package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_limit_pace: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartLimitPaceBinding extends ViewDataBinding {
  public final LineChart bcPaceChart;

  public final CardView proxyState;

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

  public final CardView paceChartContainer;

  public final ThemeTextView tvAveragePace;

  public final ThemeTextView tvBestPace;

  protected FragmentChartLimitPaceBinding(Object _bindingComponent, View _root, LineChart bcPaceChart, CardView proxyState, LinearLayout llPaceLineView, ThemeTextView ttvAvgPace, ThemeTextView ttvAvgPaceTitel, ThemeTextView ttvFastPace, ThemeTextView ttvFastPaceTitel, ThemeTextView ttvTimeUnit, ThemeTextView ttvTitlePace, ThemeTextView ttvUnitPace, ThemeTextView tvKmUnitPace, ThemeTextView tvPace1) {
    super(_bindingComponent, _root, 0);
    this.bcPaceChart = bcPaceChart;
    this.proxyState = proxyState;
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
    this.paceChartContainer = proxyState;
    this.tvAveragePace = ttvAvgPace;
    this.tvBestPace = ttvFastPace;
  }
}
