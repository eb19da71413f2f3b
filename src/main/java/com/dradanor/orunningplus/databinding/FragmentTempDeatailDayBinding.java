package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_temp_deatail_day: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentTempDeatailDayBinding extends ViewDataBinding {
  public final Button tempMeasureView;

  public final DateSelectView dayTimeView;

  public final LineChart lcTemp;

  public final LinearLayout rootLayout;

  public final LinearLayout backgroundView;

  public final ThemeTextView tempInfoView;

  public final RecyclerView rvTemp;

  public final LevelProgressRoundBar tempScaleView;

  public final ThemeTextView tvCurrentTemp;

  public final ThemeTextView tvAvgUnit;

  public final ThemeTextView tvMaxTime;

  public final ThemeTextView tvLowLabel;

  public final ThemeTextView tvAverageLabel;

  public final ThemeTextView tvMinTime;

  public final ThemeTextView tvMinUnit;

  public final ThemeTextView tvRangeLabel;

  public final ThemeTextView tvDateLabel;

  public final ThemeTextView tvAvgTemp;

  public final ThemeTextView tvCurrentUnit;

  public final ThemeTextView tvHighLabel;

  public final ThemeTextView tvMaxUnit;

  public final ThemeTextView tvTempLink;

  public final ThemeTextView tempLevelView;

  public final ThemeTextView tvMinTemp;

  public final ThemeTextView tvTipLabel;

  public final ThemeTextView tvMaxTemp;

  protected FragmentTempDeatailDayBinding(Object _bindingComponent, View _root, Button tempMeasureView, DateSelectView dayTimeView, LineChart lcTemp, LinearLayout rootLayout, ThemeTextView tempInfoView, RecyclerView rvTemp, LevelProgressRoundBar tempScaleView, ThemeTextView tvCurrentTemp, ThemeTextView tvAvgUnit, ThemeTextView tvMaxTime, ThemeTextView tvLowLabel, ThemeTextView tvAverageLabel, ThemeTextView tvMinTime, ThemeTextView tvMinUnit, ThemeTextView tvRangeLabel, ThemeTextView tvDateLabel, ThemeTextView tvAvgTemp, ThemeTextView tvCurrentUnit, ThemeTextView tvHighLabel, ThemeTextView tvMaxUnit, ThemeTextView tvTempLink, ThemeTextView tempLevelView, ThemeTextView tvMinTemp, ThemeTextView tvTipLabel, ThemeTextView tvMaxTemp) {
    super(_bindingComponent, _root, 0);
    this.tempMeasureView = tempMeasureView;
    this.dayTimeView = dayTimeView;
    this.lcTemp = lcTemp;
    this.rootLayout = rootLayout;
    this.backgroundView = rootLayout;
    this.tempInfoView = tempInfoView;
    this.rvTemp = rvTemp;
    this.tempScaleView = tempScaleView;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvAvgUnit = tvAvgUnit;
    this.tvMaxTime = tvMaxTime;
    this.tvLowLabel = tvLowLabel;
    this.tvAverageLabel = tvAverageLabel;
    this.tvMinTime = tvMinTime;
    this.tvMinUnit = tvMinUnit;
    this.tvRangeLabel = tvRangeLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvAvgTemp = tvAvgTemp;
    this.tvCurrentUnit = tvCurrentUnit;
    this.tvHighLabel = tvHighLabel;
    this.tvMaxUnit = tvMaxUnit;
    this.tvTempLink = tvTempLink;
    this.tempLevelView = tempLevelView;
    this.tvMinTemp = tvMinTemp;
    this.tvTipLabel = tvTipLabel;
    this.tvMaxTemp = tvMaxTemp;
  }
}
