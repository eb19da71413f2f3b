package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_altitude: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartAltitudeBinding extends ViewDataBinding {
  public final LinearLayout columnInfo;

  public final LineChart lcAltitudeChart;

  public final ThemeTextView ttvDropAltitude;

  public final ThemeTextView ttvDropAltitudeTitle;

  public final ThemeTextView ttvGoupAltitude;

  public final ThemeTextView ttvGoupAltitudeTitle;

  public final ThemeTextView ttvTitleAltitude;

  public final ThemeTextView ttvUnitAltitude;

  // Aliases under the names the triathlon detail screens read (same views).
  public final View clAltitude;
  public final View cardAltitude;
  public final ThemeTextView tvAltitudeTitle;
  public final ThemeTextView tvAltitudeUnit;
  public final ThemeTextView tvElevationGain;
  public final ThemeTextView tvAltitudeGain;
  public final ThemeTextView tvElevationLoss;
  public final ThemeTextView tvAltitudeLoss;

  protected FragmentChartAltitudeBinding(Object _bindingComponent, View _root, LinearLayout columnInfo, LineChart lcAltitudeChart, ThemeTextView ttvDropAltitude, ThemeTextView ttvDropAltitudeTitle, ThemeTextView ttvGoupAltitude, ThemeTextView ttvGoupAltitudeTitle, ThemeTextView ttvTitleAltitude, ThemeTextView ttvUnitAltitude) {
    super(_bindingComponent, _root, 0);
    this.columnInfo = columnInfo;
    this.lcAltitudeChart = lcAltitudeChart;
    this.ttvDropAltitude = ttvDropAltitude;
    this.ttvDropAltitudeTitle = ttvDropAltitudeTitle;
    this.ttvGoupAltitude = ttvGoupAltitude;
    this.ttvGoupAltitudeTitle = ttvGoupAltitudeTitle;
    this.ttvTitleAltitude = ttvTitleAltitude;
    this.ttvUnitAltitude = ttvUnitAltitude;
    this.clAltitude = _root;
    this.cardAltitude = _root;
    this.tvAltitudeTitle = ttvTitleAltitude;
    this.tvAltitudeUnit = ttvUnitAltitude;
    this.tvElevationGain = ttvGoupAltitude;
    this.tvAltitudeGain = ttvGoupAltitude;
    this.tvElevationLoss = ttvDropAltitude;
    this.tvAltitudeLoss = ttvDropAltitude;
  }
}
