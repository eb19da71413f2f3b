package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for layout fragment_sleep_deatail_month: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentSleepDeatailMonthBinding extends ViewDataBinding {
  public final BarChart bcSleepDayLastSevenMonth;

  public final ThemeTextView tvMinuteUnit;

  public final ItemSleepPresleepBinding presleepBinding;

  public final ItemSleepMonthIndexBinding layoutSleepIndex;

  public final ItemSleepPresleepStateWakingBinding presleepStateWakingBinding;

  public final ItemSleepMonthStatsBinding layoutSleepStats;

  public final LinearLayout mboundView0;

  public final LinearLayout linearFirst;

  public final LinearLayout viewHeaderBackground;

  public final LinearLayout layoutSleepTarget;

  public final RecyclerView rvPreSleepState;

  public final ThemeTextView tvAwakeLegend;

  public final ThemeTextView tvSleepMinute;

  public final ThemeTextView tvSleepHour;

  public final ThemeTextView tvSleepStatsSubtitle;

  public final ThemeTextView tvHourUnit;

  public final ThemeTextView tvSleepStatsTitle;

  public final ThemeTextView tvPreSleepTitle;

  public final ThemeTextView tvSleepIndexTitle;

  public final ThemeTextView tvSleepTargetLabel;

  public final ThemeTextView tvSleepTargetPercent;

  public final ThemeTextView tvDeepSleepLegend;

  public final ThemeTextView tvLightSleepLegend;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView monthTimeSelector;

  public final ThemeTextView tvChartTitle;

  public final ThemeTextView tvChartHint;

  public final ThemeTextView tvBedTime;

  public final ThemeTextView tvWakeTime;

  public final ItemSleepPresleepStateWakingBinding sleepQuality;

  protected FragmentSleepDeatailMonthBinding(Object _bindingComponent, View _root, BarChart bcSleepDayLastSevenMonth, DateSelectView tvMinuteUnit, ItemSleepPresleepBinding presleepBinding, ItemSleepPresleepStateWakingBinding presleepStateWakingBinding, LinearLayout mboundView0, LinearLayout linearFirst, LinearLayout layoutSleepTarget, RecyclerView rvPreSleepState, ThemeTextView tvAwakeLegend, ThemeTextView tvSleepMinute, ThemeTextView tvSleepHour, ThemeTextView tvSleepStatsSubtitle, ThemeTextView tvHourUnit, ThemeTextView tvSleepStatsTitle, ThemeTextView tvPreSleepTitle, ThemeTextView tvSleepIndexTitle, ThemeTextView tvSleepTargetLabel, ThemeTextView tvSleepTargetPercent, ThemeTextView tvDeepSleepLegend, ThemeTextView tvLightSleepLegend, ThemeTextView monthTimeSelector, ThemeTextView tvChartTitle, ThemeTextView tvChartHint) {
    super(_bindingComponent, _root, 2);
    this.bcSleepDayLastSevenMonth = bcSleepDayLastSevenMonth;
    this.tvMinuteUnit = monthTimeSelector;
    this.presleepBinding = presleepBinding;
    this.layoutSleepIndex = ItemSleepMonthIndexBinding.bind(_root.findViewById(com.dradanor.orunningplus.R.id.layout_sleep_index));
    this.presleepStateWakingBinding = presleepStateWakingBinding;
    this.layoutSleepStats = ItemSleepMonthStatsBinding.bind(_root.findViewById(com.dradanor.orunningplus.R.id.layout_sleep_stats));
    this.mboundView0 = mboundView0;
    this.linearFirst = linearFirst;
    this.viewHeaderBackground = linearFirst;
    this.layoutSleepTarget = layoutSleepTarget;
    this.rvPreSleepState = rvPreSleepState;
    this.tvAwakeLegend = tvAwakeLegend;
    this.tvSleepMinute = tvSleepMinute;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepStatsSubtitle = tvSleepStatsSubtitle;
    this.tvHourUnit = tvHourUnit;
    this.tvSleepStatsTitle = tvSleepStatsTitle;
    this.tvPreSleepTitle = tvPreSleepTitle;
    this.tvSleepIndexTitle = tvSleepIndexTitle;
    // Slots 15 and 17 (ids ..._bed_value, ..._wake_value) are the bed and wake times below; the
    // sleep target's label and percent have their own views.
    this.tvSleepTargetLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sleep_target_label);
    this.tvSleepTargetPercent = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sleep_target_percent);
    this.tvDeepSleepLegend = tvDeepSleepLegend;
    this.tvLightSleepLegend = tvLightSleepLegend;
    this.monthTimeSelector = tvMinuteUnit;
    this.tvChartTitle = tvChartTitle;
    this.tvChartHint = tvChartHint;
    this.tvBedTime = tvSleepTargetLabel;
    this.tvWakeTime = tvSleepTargetPercent;
    this.sleepQuality = presleepStateWakingBinding;
  }
}
