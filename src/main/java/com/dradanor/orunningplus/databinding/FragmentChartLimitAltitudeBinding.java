package com.dradanor.orunningplus.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_limit_altitude: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartLimitAltitudeBinding extends ViewDataBinding {
  public final CardView columnInfo;

  public final LineChart lcAltitudeChart;

  public final ThemeTextView ttvDropAltitude;

  public final ThemeTextView ttvDropAltitudeTitle;

  public final ThemeTextView ttvGoupAltitude;

  public final ThemeTextView ttvGoupAltitudeTitle;

  public final ThemeTextView ttvTitleAltitude;

  public final ThemeTextView ttvUnitAltitude;

  protected FragmentChartLimitAltitudeBinding(Object _bindingComponent, View _root, CardView columnInfo, LineChart lcAltitudeChart, ThemeTextView ttvDropAltitude, ThemeTextView ttvDropAltitudeTitle, ThemeTextView ttvGoupAltitude, ThemeTextView ttvGoupAltitudeTitle, ThemeTextView ttvTitleAltitude, ThemeTextView ttvUnitAltitude) {
    super(_bindingComponent, _root, 0);
    this.columnInfo = columnInfo;
    this.lcAltitudeChart = lcAltitudeChart;
    this.ttvDropAltitude = ttvDropAltitude;
    this.ttvDropAltitudeTitle = ttvDropAltitudeTitle;
    this.ttvGoupAltitude = ttvGoupAltitude;
    this.ttvGoupAltitudeTitle = ttvGoupAltitudeTitle;
    this.ttvTitleAltitude = ttvTitleAltitude;
    this.ttvUnitAltitude = ttvUnitAltitude;
  }
}
