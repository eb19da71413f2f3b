package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_limit_cadence: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartLimitCadenceBinding extends ViewDataBinding {
  public final CardView columnInfo;

  public final LineChart lcCadenceChart;

  public final ThemeTextView ttvAvgCadence;

  public final ThemeTextView ttvAvgCadenceTitle;

  public final ThemeTextView ttvFastCadence;

  public final ThemeTextView ttvFastCadenceTitle;

  public final ThemeTextView ttvTitleCadence;

  public final ThemeTextView ttvTitleCadenceUnit;

  protected FragmentChartLimitCadenceBinding(Object _bindingComponent, View _root, CardView columnInfo, LineChart lcCadenceChart, ThemeTextView ttvAvgCadence, ThemeTextView ttvAvgCadenceTitle, ThemeTextView ttvFastCadence, ThemeTextView ttvFastCadenceTitle, ThemeTextView ttvTitleCadence, ThemeTextView ttvTitleCadenceUnit) {
    super(_bindingComponent, _root, 0);
    this.columnInfo = columnInfo;
    this.lcCadenceChart = lcCadenceChart;
    this.ttvAvgCadence = ttvAvgCadence;
    this.ttvAvgCadenceTitle = ttvAvgCadenceTitle;
    this.ttvFastCadence = ttvFastCadence;
    this.ttvFastCadenceTitle = ttvFastCadenceTitle;
    this.ttvTitleCadence = ttvTitleCadence;
    this.ttvTitleCadenceUnit = ttvTitleCadenceUnit;
  }
}
