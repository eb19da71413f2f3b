package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_limit_stride: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartLimitStrideBinding extends ViewDataBinding {
  public final CardView columnInfo;

  public final LineChart lcStrideChart;

  public final ThemeTextView ttvAvgStride;

  public final ThemeTextView ttvAvgStrideTitle;

  public final ThemeTextView ttvFastStride;

  public final ThemeTextView ttvFastStrideTitle;

  public final ThemeTextView ttvTitleStride;

  public final ThemeTextView tvUnitStride;

  protected FragmentChartLimitStrideBinding(Object _bindingComponent, View _root, CardView columnInfo, LineChart lcStrideChart, ThemeTextView ttvAvgStride, ThemeTextView ttvAvgStrideTitle, ThemeTextView ttvFastStride, ThemeTextView ttvFastStrideTitle, ThemeTextView ttvTitleStride, ThemeTextView tvUnitStride) {
    super(_bindingComponent, _root, 0);
    this.columnInfo = columnInfo;
    this.lcStrideChart = lcStrideChart;
    this.ttvAvgStride = ttvAvgStride;
    this.ttvAvgStrideTitle = ttvAvgStrideTitle;
    this.ttvFastStride = ttvFastStride;
    this.ttvFastStrideTitle = ttvFastStrideTitle;
    this.ttvTitleStride = ttvTitleStride;
    this.tvUnitStride = tvUnitStride;
  }
}
