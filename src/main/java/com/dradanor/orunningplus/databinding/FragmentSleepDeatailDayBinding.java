/*
 * Gives the daily sleep detail screen typed references to its views. The constructor first stores
 * each positional slot supplied by a subclass in a matching final field: charts, a date picker,
 * two nested bindings, a progress bar, lists, a scroll view and 47 theme text views. It then fills
 * a second set of named fields. All but two simply point to one of those slots, so two names reach
 * the same view. The other two, layoutSleepContent and tvSleepTitle, are looked up by resource id
 * under the root.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The order of the constructor's parameters is the contract a subclass must follow, because each
 * named field further down is tied to a fixed positional slot.
 */
public abstract class FragmentSleepDeatailDayBinding extends ViewDataBinding {
    public final BarChart barChart;
    public final DateSelectView dateSelectView;
    /**
     * A nested binding rather than a view; layoutStageTabs later points to this same object.
     */
    public final ItemSelectSleepStateMoodBinding moodSelectBinding;
    /**
     * Also a nested binding; layoutStageDetail later aliases it.
     */
    public final ItemSleepPresleepBinding presleepBinding;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final HomeLinChartLayout linChartLayout;
    public final LinearLayout linearFirst;
    public final LinearLayout linearSecond;
    public final LinearLayout linearThird;
    public final LinearLayout linearFourth;
    /**
     * Aliased as scoreProgressView, so either field drives the same progress bar.
     */
    public final LevelProgressRoundBar levelProgressBar;
    /**
     * recyclerFirst becomes rvSleepState and recyclerSecond becomes rvNaps, so swapping these two
     * arguments would swap the lists.
     */
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final PieChart pieChart;
    public final ScrollView scrollView;
    /**
     * The text slots run from textFirst to textFortySeventh; the named fields pick from them out
     * of order, for example tvMinuteUnit is textFirst and tvWeekTitle is textFortySeventh.
     */
    public final ThemeTextView textFirst;
    public final ThemeTextView textSecond;
    public final ThemeTextView textThird;
    public final ThemeTextView textFourth;
    public final ThemeTextView textFifth;
    public final ThemeTextView textSixth;
    public final ThemeTextView textSeventh;
    public final ThemeTextView textEighth;
    public final ThemeTextView textNinth;
    public final ThemeTextView textTenth;
    public final ThemeTextView textEleventh;
    public final ThemeTextView textTwelfth;
    public final ThemeTextView textThirteenth;
    public final ThemeTextView textFourteenth;
    public final ThemeTextView textFifteenth;
    public final ThemeTextView textSixteenth;
    public final ThemeTextView textSeventeenth;
    public final ThemeTextView textEighteenth;
    public final ThemeTextView textNineteenth;
    public final ThemeTextView textTwentieth;
    public final ThemeTextView textTwentyFirst;
    public final ThemeTextView textTwentySecond;
    public final ThemeTextView textTwentyThird;
    public final ThemeTextView textTwentyFourth;
    public final ThemeTextView textTwentyFifth;
    public final ThemeTextView textTwentySixth;
    public final ThemeTextView textTwentySeventh;
    public final ThemeTextView textTwentyEighth;
    public final ThemeTextView textTwentyNinth;
    public final ThemeTextView textThirtieth;
    public final ThemeTextView textThirtyFirst;
    public final ThemeTextView textThirtySecond;
    public final ThemeTextView textThirtyThird;
    public final ThemeTextView textThirtyFourth;
    public final ThemeTextView textThirtyFifth;
    public final ThemeTextView textThirtySixth;
    public final ThemeTextView textThirtySeventh;
    public final ThemeTextView textThirtyEighth;
    public final ThemeTextView textThirtyNinth;
    public final ThemeTextView textFortieth;
    public final ThemeTextView textFortyFirst;
    public final ThemeTextView textFortySecond;
    public final ThemeTextView textFortyThird;
    public final ThemeTextView textFortyFourth;
    public final ThemeTextView textFortyFifth;
    public final ThemeTextView textFortySixth;
    public final ThemeTextView textFortySeventh;

  /**
   * First of the named fields; each holds a reference to an object also stored above, except the
   * two filled by lookup.
   */
  public final BarChart bcSleepDayLastSevenDay;

  public final DateSelectView dayTimeView;

  public final ImageView ivSleepIcon;

  public final LinearLayout layoutDeepTab;

  public final LinearLayout layoutPreSleep;

  /**
   * Not tied to a slot; filled by findViewById and null when the layout has no view with that id.
   */
  public final LinearLayout layoutSleepContent;

  public final LinearLayout layoutSleepScore;

  /**
   * Points to the same nested binding as presleepBinding, so its getRoot() and child views are
   * shared with that field.
   */
  public final ItemSleepPresleepBinding layoutStageDetail;

  public final ItemSelectSleepStateMoodBinding layoutStageTabs;

  public final RecyclerView rvNaps;

  public final RecyclerView rvSleepState;

  public final LevelProgressRoundBar scoreProgressView;

  public final PieChart sleepPicChart;

  /**
   * Every tv field from here on aliases a text slot, so setting text through, say, tvAwake changes
   * textEleventh as well.
   */
  public final ThemeTextView tvAverageLabel;

  public final ThemeTextView tvAverageSleep;

  public final ThemeTextView tvAverageUnit;

  public final ThemeTextView tvAwake;

  public final ThemeTextView tvAwakeLabel;

  public final ThemeTextView tvAwakePercent;

  public final ThemeTextView tvAwakePercentLabel;

  public final ThemeTextView tvDeepPercent;

  public final ThemeTextView tvDeepPercentLabel;

  public final ThemeTextView tvDeepSleep;

  public final ThemeTextView tvDeepSleepLabel;

  public final ThemeTextView tvEndTimeLabel;

  public final ThemeTextView tvHourUnit;

  public final ThemeTextView tvLightPercent;

  public final ThemeTextView tvLightPercentLabel;

  public final ThemeTextView tvLightSleep;

  public final ThemeTextView tvLightSleepLabel;

  public final ThemeTextView tvMinuteUnit;

  public final ThemeTextView tvNapsTitle;

  public final ThemeTextView tvPercentUnit;

  public final ThemeTextView tvPreSleepTitle;

  public final ThemeTextView tvQualityText;

  public final ThemeTextView tvQualityTitle;

  public final ThemeTextView tvScoreHint;

  public final ThemeTextView tvScoreLevel;

  public final ThemeTextView tvScoreTitle;

  public final ThemeTextView tvScoreUnit;

  public final ThemeTextView tvSleepEndTime;

  public final ThemeTextView tvSleepHour;

  public final ThemeTextView tvSleepMinute;

  public final ThemeTextView tvSleepPercent;

  public final ThemeTextView tvSleepScore;

  public final ThemeTextView tvSleepStartTime;

  /**
   * Not tied to a slot; found under the id tv_sleep_total_day_title, so it is null when that id is
   * absent.
   */
  public final ThemeTextView tvSleepTitle;

  public final ThemeTextView tvStartTimeLabel;

  public final ThemeTextView tvTotalSleep;

  public final ThemeTextView tvTotalSleepLabel;

  public final ThemeTextView tvWeekTitle;

  /**
   * Holds the scrollView slot, so it is the same ScrollView object.
   */
  public final ScrollView viewHeaderBg;

    public FragmentSleepDeatailDayBinding(Object _bindingComponent, View _root,
        BarChart barChart, DateSelectView dateSelectView,
        ItemSelectSleepStateMoodBinding moodSelectBinding,
        ItemSleepPresleepBinding presleepBinding, ImageView imageFirst, ImageView imageSecond,
        HomeLinChartLayout linChartLayout, LinearLayout linearFirst, LinearLayout linearSecond,
        LinearLayout linearThird, LinearLayout linearFourth, LevelProgressRoundBar levelProgressBar,
        RecyclerView recyclerFirst, RecyclerView recyclerSecond, PieChart pieChart,
        ScrollView scrollView, ThemeTextView textFirst, ThemeTextView textSecond, ThemeTextView textThird,
        ThemeTextView textFourth, ThemeTextView textFifth, ThemeTextView textSixth, ThemeTextView textSeventh,
        ThemeTextView textEighth, ThemeTextView textNinth, ThemeTextView textTenth, ThemeTextView textEleventh,
        ThemeTextView textTwelfth, ThemeTextView textThirteenth, ThemeTextView textFourteenth,
        ThemeTextView textFifteenth, ThemeTextView textSixteenth, ThemeTextView textSeventeenth,
        ThemeTextView textEighteenth, ThemeTextView textNineteenth, ThemeTextView textTwentieth,
        ThemeTextView textTwentyFirst, ThemeTextView textTwentySecond, ThemeTextView textTwentyThird,
        ThemeTextView textTwentyFourth, ThemeTextView textTwentyFifth, ThemeTextView textTwentySixth,
        ThemeTextView textTwentySeventh, ThemeTextView textTwentyEighth, ThemeTextView textTwentyNinth,
        ThemeTextView textThirtieth, ThemeTextView textThirtyFirst, ThemeTextView textThirtySecond,
        ThemeTextView textThirtyThird, ThemeTextView textThirtyFourth, ThemeTextView textThirtyFifth,
        ThemeTextView textThirtySixth, ThemeTextView textThirtySeventh, ThemeTextView textThirtyEighth,
        ThemeTextView textThirtyNinth, ThemeTextView textFortieth, ThemeTextView textFortyFirst,
        ThemeTextView textFortySecond, ThemeTextView textFortyThird, ThemeTextView textFortyFourth,
        ThemeTextView textFortyFifth, ThemeTextView textFortySixth, ThemeTextView textFortySeventh) {
        // The base class keeps two slots for tracking observable fields; Java requires this call
        // before any field assignment.
        super(_bindingComponent, _root, 2);
        // Positional slots are copied as passed with no checks; a null argument leaves both the
        // slot field and any alias of it null.
        this.barChart = barChart;
        this.dateSelectView = dateSelectView;
        this.moodSelectBinding = moodSelectBinding;
        this.presleepBinding = presleepBinding;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.linChartLayout = linChartLayout;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.levelProgressBar = levelProgressBar;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.pieChart = pieChart;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.textTwentieth = textTwentieth;
        this.textTwentyFirst = textTwentyFirst;
        this.textTwentySecond = textTwentySecond;
        this.textTwentyThird = textTwentyThird;
        this.textTwentyFourth = textTwentyFourth;
        this.textTwentyFifth = textTwentyFifth;
        this.textTwentySixth = textTwentySixth;
        this.textTwentySeventh = textTwentySeventh;
        this.textTwentyEighth = textTwentyEighth;
        this.textTwentyNinth = textTwentyNinth;
        this.textThirtieth = textThirtieth;
        this.textThirtyFirst = textThirtyFirst;
        this.textThirtySecond = textThirtySecond;
        this.textThirtyThird = textThirtyThird;
        this.textThirtyFourth = textThirtyFourth;
        this.textThirtyFifth = textThirtyFifth;
        this.textThirtySixth = textThirtySixth;
        this.textThirtySeventh = textThirtySeventh;
        this.textThirtyEighth = textThirtyEighth;
        this.textThirtyNinth = textThirtyNinth;
        this.textFortieth = textFortieth;
        this.textFortyFirst = textFortyFirst;
        this.textFortySecond = textFortySecond;
        this.textFortyThird = textFortyThird;
        this.textFortyFourth = textFortyFourth;
        this.textFortyFifth = textFortyFifth;
        this.textFortySixth = textFortySixth;
        this.textFortySeventh = textFortySeventh;
    // Aliases start here; each takes the constructor parameter, not a lookup, so it cannot differ
    // from its slot field.
    this.bcSleepDayLastSevenDay = barChart;
    this.dayTimeView = dateSelectView;
    this.ivSleepIcon = imageFirst;
    this.layoutDeepTab = linearFirst;
    this.layoutPreSleep = linearSecond;
    // findViewById searches _root and all of its descendants, views from included layouts among
    // them, and returns the first match; the result is cast to LinearLayout, so a view of another
    // class under this id throws ClassCastException.
    this.layoutSleepContent = _root.findViewById(com.dradanor.orunningplus.R.id.layout_sleep_content);
    this.layoutSleepScore = linearFourth;
    // The two nested bindings are stored under a second name each; no views are looked up for
    // them.
    this.layoutStageDetail = presleepBinding;
    this.layoutStageTabs = moodSelectBinding;
    // The second list slot becomes rvNaps and the first becomes rvSleepState, so a subclass must
    // pass the nap list second.
    this.rvNaps = recyclerSecond;
    this.rvSleepState = recyclerFirst;
    this.scoreProgressView = levelProgressBar;
    this.sleepPicChart = pieChart;
    // Text aliases take slots out of order: tvAverageLabel is textFortyFirst while tvAverageSleep
    // is textThirteenth, so each pairing follows the subclass's argument order and not the field
    // names.
    this.tvAverageLabel = textFortyFirst;
    this.tvAverageSleep = textThirteenth;
    this.tvAverageUnit = textFifth;
    this.tvAwake = textEleventh;
    this.tvAwakeLabel = textTwentySeventh;
    this.tvAwakePercent = textFortySixth;
    this.tvAwakePercentLabel = textFortyFifth;
    this.tvDeepPercent = textSeventh;
    this.tvDeepPercentLabel = textThirtySecond;
    this.tvDeepSleep = textSixteenth;
    this.tvDeepSleepLabel = textThirtyFirst;
    this.tvEndTimeLabel = textThird;
    this.tvHourUnit = textTwentieth;
    this.tvLightPercent = textNinth;
    this.tvLightPercentLabel = textTenth;
    this.tvLightSleep = textTwentyFirst;
    this.tvLightSleepLabel = textThirtyFifth;
    // tvMinuteUnit takes the first text slot, so the subclass must pass the minute-unit view as
    // textFirst.
    this.tvMinuteUnit = textFirst;
    this.tvNapsTitle = textFourteenth;
    this.tvPercentUnit = textSecond;
    this.tvPreSleepTitle = textFifteenth;
    this.tvQualityText = textTwentyThird;
    this.tvQualityTitle = textSeventeenth;
    this.tvScoreHint = textTwentyEighth;
    this.tvScoreLevel = textFourth;
    this.tvScoreTitle = textEighth;
    this.tvScoreUnit = textTwentySecond;
    this.tvSleepEndTime = textThirtyNinth;
    this.tvSleepHour = textNineteenth;
    this.tvSleepMinute = textThirtieth;
    this.tvSleepPercent = textTwelfth;
    this.tvSleepScore = textEighteenth;
    this.tvSleepStartTime = textTwentySixth;
    // The second lookup by id; the search runs only once, so a view added under this id later is
    // not picked up.
    this.tvSleepTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sleep_total_day_title);
    this.tvStartTimeLabel = textSixth;
    this.tvTotalSleep = textTwentyFourth;
    this.tvTotalSleepLabel = textTwentyFifth;
    // tvWeekTitle takes the last text slot, textFortySeventh.
    this.tvWeekTitle = textFortySeventh;
    // Last alias; it holds the scrollView slot, a ScrollView even though the name suggests a
    // background.
    this.viewHeaderBg = scrollView;
    }
}
