package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout fragment_chart_heart: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentChartHeartBinding extends ViewDataBinding {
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

  public final ThemeTextView tvSportChartHrZone;

  // Aliases under the names the triathlon detail screens read (same views).
  public final View clHeart;
  public final View cardHeart;
  public final View cardHeartLimit;
  public final ThemeTextView tvHrAvg;
  public final ThemeTextView tvAvgHr;
  public final ThemeTextView tvMaxHr;
  public final ThemeTextView tvHeartTitle;
  public final ThemeTextView tvHeartUnit;
  public final ThemeTextView tvZone1Time;
  public final ThemeTextView tvZone2Time;
  public final ThemeTextView tvZone3Time;
  public final ThemeTextView tvZone4Time;
  public final ThemeTextView tvZone5Time;
  public final ThemeTextView tvZone6Time;
  public final ProgressBar pbZone1;
  public final ProgressBar pbZone2;
  public final ProgressBar pbZone3;
  public final ProgressBar pbZone4;
  public final ProgressBar pbZone5;
  public final ProgressBar pbZone6;
  public final ThemeTextView tvZone1Name;
  public final ThemeTextView tvZone2Name;
  public final ThemeTextView tvZone3Name;
  public final ThemeTextView tvZone4Name;
  public final ThemeTextView tvZone5Name;
  public final ThemeTextView tvZone6Name;
  public final ThemeTextView tvLimitTime;
  public final ThemeTextView tvAnaerobicTime;
  public final ThemeTextView tvAerobicTime;
  public final ThemeTextView tvFatBurningTime;
  public final ThemeTextView tvWarmUpTime;
  public final ThemeTextView tvRelaxTime;
  public final ProgressBar pbLimit;
  public final ProgressBar pbAnaerobic;
  public final ProgressBar pbAerobic;
  public final ProgressBar pbFatBurning;
  public final ProgressBar pbWarmUp;
  public final ProgressBar pbRelax;
  public final ThemeTextView tvLimitLabel;
  public final ThemeTextView tvAnaerobicLabel;
  public final ThemeTextView tvAerobicLabel;
  public final ThemeTextView tvFatBurningLabel;
  public final ThemeTextView tvWarmUpLabel;
  public final ThemeTextView tvRelaxLabel;

  // Views the screens read that the generated binding does not map; found by id.
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitTitle;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitName1;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitName2;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitName3;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitValue1;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitValue2;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitValue3;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitValue4;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitUnit;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLimitNote;

  protected FragmentChartHeartBinding(Object _bindingComponent, View _root, LineChart bcHeartChart, LinearLayout proxyState, ThemeTextView heartChartAgerage, ThemeTextView heartChartAgerageTitle, ThemeTextView heartChartFastest, ThemeTextView heartChartFastestTitle, ProgressBar pvHeart1, ProgressBar pvHeart2, ProgressBar pvHeart3, ProgressBar pvHeart4, ProgressBar pvHeart5, ProgressBar pvHeart6, ThemeTextView tvHeart1, ThemeTextView tvHeart2, ThemeTextView tvHeart3, ThemeTextView tvHeart4, ThemeTextView tvHeart5, ThemeTextView tvHeart6, ThemeTextView tvHeartRateAerobic, ThemeTextView tvHeartRateEasy, ThemeTextView tvHeartRateNozone, ThemeTextView tvHeartRateThreshold, ThemeTextView tvHeartRateWarmup, ThemeTextView tvHrMax, ThemeTextView tvManageHr, ThemeTextView tvSportChartHrZone) {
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
    this.tvHrMax = heartChartFastest;
    this.tvManageHr = tvManageHr;
    this.tvSportChartHrZone = tvSportChartHrZone;
    this.clHeart = _root;
    this.cardHeart = _root;
    this.cardHeartLimit = _root.findViewById(com.dradanor.orunningplus.R.id.card_heart_limit);
    this.tvHrAvg = heartChartAgerage;
    this.tvAvgHr = heartChartAgerage;
    this.tvMaxHr = heartChartFastest;
    this.tvHeartTitle = tvManageHr;
    this.tvHeartUnit = heartChartAgerageTitle;
    this.tvZone1Time = tvHeart1;
    this.tvZone2Time = tvHeart2;
    this.tvZone3Time = tvHeart3;
    this.tvZone4Time = tvHeart4;
    this.tvZone5Time = tvHeart5;
    this.tvZone6Time = tvHeart6;
    this.pbZone1 = pvHeart1;
    this.pbZone2 = pvHeart2;
    this.pbZone3 = pvHeart3;
    this.pbZone4 = pvHeart4;
    this.pbZone5 = pvHeart5;
    this.pbZone6 = pvHeart6;
    this.tvZone1Name = tvHrMax;
    this.tvZone2Name = tvHeartRateThreshold;
    this.tvZone3Name = tvHeartRateAerobic;
    this.tvZone4Name = tvHeartRateEasy;
    this.tvZone5Name = tvHeartRateWarmup;
    this.tvZone6Name = tvHeartRateNozone;
    this.tvLimitTime = tvHeart1;
    this.tvAnaerobicTime = tvHeart2;
    this.tvAerobicTime = tvHeart3;
    this.tvFatBurningTime = tvHeart4;
    this.tvWarmUpTime = tvHeart5;
    this.tvRelaxTime = tvHeart6;
    this.pbLimit = pvHeart1;
    this.pbAnaerobic = pvHeart2;
    this.pbAerobic = pvHeart3;
    this.pbFatBurning = pvHeart4;
    this.pbWarmUp = pvHeart5;
    this.pbRelax = pvHeart6;
    this.tvLimitLabel = tvHrMax;
    this.tvAnaerobicLabel = tvHeartRateThreshold;
    this.tvAerobicLabel = tvHeartRateAerobic;
    this.tvFatBurningLabel = tvHeartRateEasy;
    this.tvWarmUpLabel = tvHeartRateWarmup;
    this.tvRelaxLabel = tvHeartRateNozone;
    this.tvLimitTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_title);
    this.tvLimitName1 = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_name_1);
    this.tvLimitName2 = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_name_2);
    this.tvLimitName3 = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_name_3);
    this.tvLimitValue1 = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_value_1);
    this.tvLimitValue2 = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_value_2);
    this.tvLimitValue3 = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_value_3);
    this.tvLimitValue4 = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_value_4);
    this.tvLimitUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_unit);
    this.tvLimitNote = _root.findViewById(com.dradanor.orunningplus.R.id.tv_limit_note);
  }
}
