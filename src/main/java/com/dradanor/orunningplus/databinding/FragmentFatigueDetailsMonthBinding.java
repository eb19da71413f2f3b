/*
 * Holds typed references to the views of a fatigue month-details layout, each passed in as a
 * constructor argument by a subclass. Every argument is stored under its layout-derived name, and
 * most are stored again under a descriptive alias pointing at the same widget. Three aliases,
 * levelTextView, monthBar and resultTextView, are instead found with findViewById on the root
 * during construction and are null when root holds no matching view. The superclass is given zero
 * observed fields, so the class carries view references only.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract; a subclass must pass the views in the exact order of the constructor parameters, since
 * matching is by position only.
 */
public abstract class FragmentFatigueDetailsMonthBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dsvDay;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final android.widget.LinearLayout llFatigueDetails;

        /**
         * Same object as chartView.
         */
        public final com.dradanor.orunningplus.view.ColumnarChatView myChartView;

        /**
         * An MPAndroidChart PieChart, kept without an alias.
         */
        public final com.github.mikephil.charting.charts.PieChart pieChart;


        /**
         * Kept without an alias.
         */
        public final android.widget.RelativeLayout rlHrDetailsTitle2;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvg;

        /**
         * Aliased as chooseTextView. The day binding calls the matching alias
         * chooseFatigueTextView.
         */
        public final com.dradanor.orunningplus.view.them.ThemeTextView tvChooseFatigue;

        /**
         * Aliased as timeTextView rather than chooseTimeTextView.
         */
        public final com.dradanor.orunningplus.view.them.ThemeTextView tvChooseTime;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigue1;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueAnalysis;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueAvg;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueEnd;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueLevel;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMax;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMedium1;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMedium2;

        /**
         * A ProgressBar despite the tv prefix; aliased as mediumBar.
         */
        public final android.widget.ProgressBar tvFatigueMediumBar;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMediumChart;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMediumPercent;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMin;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMoreData;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomal1;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomal2;

        /**
         * A ProgressBar, aliased as nomalBar.
         */
        public final android.widget.ProgressBar tvFatigueNomalBar;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomalChart;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomalPercent;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevere1;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevere2;

        /**
         * A ProgressBar, aliased as severeBar.
         */
        public final android.widget.ProgressBar tvFatigueSevereBar;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevereChart;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSeverePercent;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlight1;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlight2;

        /**
         * A ProgressBar, aliased as slightFatigue-free name? No: it is kept only under this name
         * here; no alias below refers to it.
         */
        public final android.widget.ProgressBar tvFatigueSlightBar;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlightChart;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlightPercent;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvHomeFatigue;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvRange;


  /**
   * Aliases start here. Each one either repeats a constructor argument or comes from an id lookup
   * under root.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView analysisTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView avgTextView;

  public final com.dradanor.orunningplus.view.ColumnarChatView chartView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView chooseTextView;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView;

  /**
   * Same LinearLayout as llFatigueDetails. The day binding names this alias fatigueDetailsLayout.
   */
  public final android.widget.LinearLayout detailsLayout;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueEndTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueLevelTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeFatigueTextView;

  /**
   * Not passed in. It is found by R.id.level_text_view in the constructor and may be null.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView levelTextView;

  public final View line1View;

  public final View line2View;

  public final View line3View;

  public final View line4View;

  /**
   * Aliases tvFatigueMax directly; the day binding instead looks its maxTextView up by id.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView maxTextView;

  public final android.widget.ProgressBar mediumBar;

  public final com.dradanor.orunningplus.view.them.ThemeTextView mediumChartTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView mediumFatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView mediumFatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView mediumPercentTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView minTextView;

  /**
   * Has no matching constructor argument. It is found by R.id.month_bar and stays null if root has
   * no such view.
   */
  public final android.widget.ProgressBar monthBar;

  /**
   * Aliases tvFatigueMoreData, the only more-data view this binding receives.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView moreDataTextView;

  public final android.widget.ProgressBar nomalBar;

  public final com.dradanor.orunningplus.view.them.ThemeTextView nomalChartTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView nomalFatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView nomalFatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView nomalPercentTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView rangeTextView;

  /**
   * Found by R.id.result_text_view rather than passed in, so it can be null.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView resultTextView;

  public final android.widget.ProgressBar severeBar;

  public final com.dradanor.orunningplus.view.them.ThemeTextView severeChartTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView severeFatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView severeFatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView severePercentTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView slightFatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView slightFatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView slightPercentTextView;

  /**
   * Same view as tvChooseTime.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView timeTextView;

    /**
     * All fields are final, so each is set exactly once in this body. The three id lookups happen
     * only here, so views with those ids added to root later are not seen.
     */
    public FragmentFatigueDetailsMonthBinding(Object _bindingComponent, View _root, com.dradanor.orunningplus.view.dateView.DateSelectView dsvDay, View line1, View line2, View line3, View line4, android.widget.LinearLayout llFatigueDetails, com.dradanor.orunningplus.view.ColumnarChatView myChartView, com.github.mikephil.charting.charts.PieChart pieChart, android.widget.RelativeLayout rlHrDetailsTitle2, com.dradanor.orunningplus.view.them.ThemeTextView tvAvg, com.dradanor.orunningplus.view.them.ThemeTextView tvChooseFatigue, com.dradanor.orunningplus.view.them.ThemeTextView tvChooseTime, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigue1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueAnalysis, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueAvg, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueEnd, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueLevel, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMax, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMedium1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMedium2, android.widget.ProgressBar tvFatigueMediumBar, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMediumChart, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMediumPercent, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMin, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMoreData, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomal1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomal2, android.widget.ProgressBar tvFatigueNomalBar, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomalChart, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomalPercent, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevere1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevere2, android.widget.ProgressBar tvFatigueSevereBar, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevereChart, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSeverePercent, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlight1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlight2, android.widget.ProgressBar tvFatigueSlightBar, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlightChart, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlightPercent, com.dradanor.orunningplus.view.them.ThemeTextView tvHomeFatigue, com.dradanor.orunningplus.view.them.ThemeTextView tvRange) {
        // The 0 tells ViewDataBinding that no local fields are observed, so no field change can
        // request a rebind.
        super(_bindingComponent, _root, 0);
        // Stores each argument under its layout-derived name, in parameter order.
        this.dsvDay = dsvDay;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.llFatigueDetails = llFatigueDetails;
            this.myChartView = myChartView;
            this.pieChart = pieChart;
                this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
                    this.tvAvg = tvAvg;
                    this.tvChooseFatigue = tvChooseFatigue;
                    this.tvChooseTime = tvChooseTime;
                    this.tvFatigue1 = tvFatigue1;
                    this.tvFatigueAnalysis = tvFatigueAnalysis;
                    this.tvFatigueAvg = tvFatigueAvg;
                    this.tvFatigueEnd = tvFatigueEnd;
                    this.tvFatigueLevel = tvFatigueLevel;
                    this.tvFatigueMax = tvFatigueMax;
                    this.tvFatigueMedium1 = tvFatigueMedium1;
                    this.tvFatigueMedium2 = tvFatigueMedium2;
                    this.tvFatigueMediumBar = tvFatigueMediumBar;
                    this.tvFatigueMediumChart = tvFatigueMediumChart;
                    this.tvFatigueMediumPercent = tvFatigueMediumPercent;
                    this.tvFatigueMin = tvFatigueMin;
                    this.tvFatigueMoreData = tvFatigueMoreData;
                    this.tvFatigueNomal1 = tvFatigueNomal1;
                    this.tvFatigueNomal2 = tvFatigueNomal2;
                    this.tvFatigueNomalBar = tvFatigueNomalBar;
                    this.tvFatigueNomalChart = tvFatigueNomalChart;
                    this.tvFatigueNomalPercent = tvFatigueNomalPercent;
                    this.tvFatigueSevere1 = tvFatigueSevere1;
                    this.tvFatigueSevere2 = tvFatigueSevere2;
                    this.tvFatigueSevereBar = tvFatigueSevereBar;
                    this.tvFatigueSevereChart = tvFatigueSevereChart;
                    this.tvFatigueSeverePercent = tvFatigueSeverePercent;
                    this.tvFatigueSlight1 = tvFatigueSlight1;
                    this.tvFatigueSlight2 = tvFatigueSlight2;
                    this.tvFatigueSlightBar = tvFatigueSlightBar;
                    this.tvFatigueSlightChart = tvFatigueSlightChart;
                    this.tvFatigueSlightPercent = tvFatigueSlightPercent;
                    this.tvHomeFatigue = tvHomeFatigue;
                    this.tvRange = tvRange;
    // Alias assignments read the parameters rather than the fields just set. Reordering them
    // relative to the block above changes nothing.
    this.analysisTextView = tvFatigueAnalysis;
    this.avgTextView = tvAvg;
    this.chartView = myChartView;
    this.chooseTextView = tvChooseFatigue;
    this.dateSelectView = dsvDay;
    this.detailsLayout = llFatigueDetails;
    this.fatigue1TextView = tvFatigue1;
    this.fatigueEndTextView = tvFatigueEnd;
    this.fatigueLevelTextView = tvFatigueLevel;
    this.homeFatigueTextView = tvHomeFatigue;
    // findViewById searches root and its descendants, returning the first match or null. Whatever
    // it returns is fixed in this final field.
    this.levelTextView = _root.findViewById(com.dradanor.orunningplus.R.id.level_text_view);
    this.line1View = line1;
    this.line2View = line2;
    this.line3View = line3;
    this.line4View = line4;
    this.maxTextView = tvFatigueMax;
    this.mediumBar = tvFatigueMediumBar;
    this.mediumChartTextView = tvFatigueMediumChart;
    this.mediumFatigue1TextView = tvFatigueMedium1;
    this.mediumFatigue2TextView = tvFatigueMedium2;
    this.mediumPercentTextView = tvFatigueMediumPercent;
    this.minTextView = tvFatigueMin;
    // Another id lookup. Unlike the four bars below, it does not repeat a constructor argument.
    this.monthBar = _root.findViewById(com.dradanor.orunningplus.R.id.month_bar);
    this.moreDataTextView = tvFatigueMoreData;
    this.nomalBar = tvFatigueNomalBar;
    this.nomalChartTextView = tvFatigueNomalChart;
    this.nomalFatigue1TextView = tvFatigueNomal1;
    this.nomalFatigue2TextView = tvFatigueNomal2;
    this.nomalPercentTextView = tvFatigueNomalPercent;
    this.rangeTextView = tvRange;
    // Found by id. Reads through resultTextView may see null when the layout lacks the id.
    this.resultTextView = _root.findViewById(com.dradanor.orunningplus.R.id.result_text_view);
    this.severeBar = tvFatigueSevereBar;
    this.severeChartTextView = tvFatigueSevereChart;
    this.severeFatigue1TextView = tvFatigueSevere1;
    this.severeFatigue2TextView = tvFatigueSevere2;
    this.severePercentTextView = tvFatigueSeverePercent;
    this.slightFatigue1TextView = tvFatigueSlight1;
    this.slightFatigue2TextView = tvFatigueSlight2;
    this.slightPercentTextView = tvFatigueSlightPercent;
    // chooseTextView and timeTextView split the two choose views that the day binding calls
    // chooseFatigueTextView and chooseTimeTextView.
    this.timeTextView = tvChooseTime;
    }
}
