package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout fragment_sleep_deatail_week: the views its screens read, under the names they read them by.
 */
public abstract class FragmentSleepDeatailWeekBinding extends ViewDataBinding {
  public final BarChart bcSleepDayLastSevenWeek;

  public final ItemSleepWeekStageBinding layoutSleepStage;

  /** The stage include under the name the date listener reads. */
  public final ItemSleepWeekStageBinding sleepStageLayout;

  public final ItemSleepWeekDaysBinding layoutWeekDays;

  public final RecyclerView rvWeekSleep;

  public final TextView tvAwakeLegend;

  public final TextView tvChartTitle;

  public final TextView tvChartUnit;

  public final TextView tvDeepLegend;

  public final TextView tvGoalTitle;

  public final TextView tvHourUnit;

  public final TextView tvLightLegend;

  public final TextView tvMinuteUnit;

  public final TextView tvPercentTitle;

  public final TextView tvSleepHour;

  public final TextView tvSleepMinute;

  public final TextView tvSleepNote;

  public final TextView tvSleepPercent;

  public final TextView tvSleepTitle;

  public final TextView tvWeekTitle;

  public final View viewSleepGoal;

  public final View viewTopBackground;

  public final View weekTimeView;

  public final ItemSelectSleepStateMoodWeekBinding icdSelectSleepMoodWeek;

  // Views the screens read that the generated binding does not map; found by id.
  public final TextView tvAvgSleepStart;
  public final TextView tvAvgWakeUp;

  protected FragmentSleepDeatailWeekBinding(Object _bindingComponent, View _root, BarChart bcSleepDayLastSevenWeek, ItemSleepWeekStageBinding layoutSleepStage, ItemSleepWeekDaysBinding layoutWeekDays, RecyclerView rvWeekSleep, TextView tvAwakeLegend, TextView tvChartTitle, TextView tvChartUnit, TextView tvDeepLegend, TextView tvGoalTitle, TextView tvHourUnit, TextView tvLightLegend, TextView tvMinuteUnit, TextView tvPercentTitle, TextView tvSleepHour, TextView tvSleepMinute, TextView tvSleepNote, TextView tvSleepPercent, TextView tvSleepTitle, TextView tvWeekTitle, View viewSleepGoal, View viewTopBackground, View weekTimeView, ItemSelectSleepStateMoodWeekBinding icdSelectSleepMoodWeek) {
    super(_bindingComponent, _root, 0);
    this.bcSleepDayLastSevenWeek = bcSleepDayLastSevenWeek;
    this.layoutSleepStage = layoutSleepStage;
    this.sleepStageLayout = layoutSleepStage;
    this.layoutWeekDays = layoutWeekDays;
    this.rvWeekSleep = rvWeekSleep;
    this.tvAwakeLegend = tvAwakeLegend;
    this.tvChartTitle = tvChartTitle;
    this.tvChartUnit = tvChartUnit;
    this.tvDeepLegend = tvDeepLegend;
    this.tvGoalTitle = tvGoalTitle;
    this.tvHourUnit = tvHourUnit;
    this.tvLightLegend = tvLightLegend;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvPercentTitle = tvPercentTitle;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepMinute = tvSleepMinute;
    this.tvSleepNote = tvSleepNote;
    this.tvSleepPercent = tvSleepPercent;
    this.tvSleepTitle = tvSleepTitle;
    this.tvWeekTitle = tvWeekTitle;
    this.viewSleepGoal = viewSleepGoal;
    this.viewTopBackground = viewTopBackground;
    this.weekTimeView = weekTimeView;
    this.icdSelectSleepMoodWeek = icdSelectSleepMoodWeek;
    this.tvAvgSleepStart = _root.findViewById(com.dradanor.orunningplus.R.id.tv_avg_sleep_start);
    this.tvAvgWakeUp = _root.findViewById(com.dradanor.orunningplus.R.id.tv_avg_wake_up);
  }
}
