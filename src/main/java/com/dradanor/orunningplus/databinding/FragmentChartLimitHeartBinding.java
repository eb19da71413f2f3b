package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_limit_heart: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartLimitHeartBinding extends ViewDataBinding {
  public final LineChart bcHeartChart;

  public final LinearLayout proxyState;

  public final ThemeTextView heartChartAgerage;

  public final ThemeTextView heartChartAgerageTitle;

  public final ThemeTextView heartChartFastest;

  public final ThemeTextView heartChartFastestTitle;

  public final ProgressBar pvHeart1;

  public final ProgressBar pvHeart2;

  public final ProgressBar pvHeart3;

  public final ProgressBar pvHeart4;

  public final ProgressBar pvHeart5;

  public final ProgressBar pvHeart6;

  public final ThemeTextView tvHeart1;

  public final ThemeTextView tvHeart2;

  public final ThemeTextView tvHeart3;

  public final ThemeTextView tvHeart4;

  public final ThemeTextView tvHeart5;

  public final ThemeTextView tvHeart6;

  public final ThemeTextView tvHeartRateAerobic;

  public final ThemeTextView tvHeartRateEasy;

  public final ThemeTextView tvHeartRateNozone;

  public final ThemeTextView tvHeartRateThreshold;

  public final ThemeTextView tvHeartRateWarmup;

  public final ThemeTextView tvHrMax;

  public final ThemeTextView tvManageHr;

  public final ThemeTextView tvManageHrUnit;

  public final ThemeTextView tvSportChartHrZone;

  protected FragmentChartLimitHeartBinding(Object _bindingComponent, View _root, LineChart bcHeartChart, LinearLayout proxyState, ThemeTextView heartChartAgerage, ThemeTextView heartChartAgerageTitle, ThemeTextView heartChartFastest, ThemeTextView heartChartFastestTitle, ProgressBar pvHeart1, ProgressBar pvHeart2, ProgressBar pvHeart3, ProgressBar pvHeart4, ProgressBar pvHeart5, ProgressBar pvHeart6, ThemeTextView tvHeart1, ThemeTextView tvHeart2, ThemeTextView tvHeart3, ThemeTextView tvHeart4, ThemeTextView tvHeart5, ThemeTextView tvHeart6, ThemeTextView tvHeartRateAerobic, ThemeTextView tvHeartRateEasy, ThemeTextView tvHeartRateNozone, ThemeTextView tvHeartRateThreshold, ThemeTextView tvHeartRateWarmup, ThemeTextView tvHrMax, ThemeTextView tvManageHr, ThemeTextView tvManageHrUnit, ThemeTextView tvSportChartHrZone) {
    super(_bindingComponent, _root, 0);
    this.bcHeartChart = bcHeartChart;
    this.proxyState = proxyState;
    this.heartChartAgerage = heartChartAgerage;
    this.heartChartAgerageTitle = heartChartAgerageTitle;
    this.heartChartFastest = heartChartFastest;
    this.heartChartFastestTitle = heartChartFastestTitle;
    this.pvHeart1 = pvHeart1;
    this.pvHeart2 = pvHeart2;
    this.pvHeart3 = pvHeart3;
    this.pvHeart4 = pvHeart4;
    this.pvHeart5 = pvHeart5;
    this.pvHeart6 = pvHeart6;
    this.tvHeart1 = tvHeart1;
    this.tvHeart2 = tvHeart2;
    this.tvHeart3 = tvHeart3;
    this.tvHeart4 = tvHeart4;
    this.tvHeart5 = tvHeart5;
    this.tvHeart6 = tvHeart6;
    this.tvHeartRateAerobic = tvHeartRateAerobic;
    this.tvHeartRateEasy = tvHeartRateEasy;
    this.tvHeartRateNozone = tvHeartRateNozone;
    this.tvHeartRateThreshold = tvHeartRateThreshold;
    this.tvHeartRateWarmup = tvHeartRateWarmup;
    this.tvHrMax = tvHrMax;
    this.tvManageHr = tvManageHr;
    this.tvManageHrUnit = tvManageHrUnit;
    this.tvSportChartHrZone = tvSportChartHrZone;
  }
}
