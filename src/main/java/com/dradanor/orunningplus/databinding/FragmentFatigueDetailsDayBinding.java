/*
 * Holds typed references to the views of a fatigue day-details layout, each handed in as a
 * constructor argument by a subclass such as FragmentFatigueDetailsDayBindingImpl. Every argument
 * is stored under its layout-derived name (dsv, line, ll, lpb, rl, tv prefixes) and, for most,
 * again under a descriptive alias naming the same widget object, so code may use either name. Two
 * aliases, heightTextView and maxTextView, come instead from findViewById on the root, run once in
 * the constructor. The superclass is told there are no observable fields, so no binding logic
 * lives here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract, so it is built only through a subclass. That subclass must supply every view in the
 * exact parameter order of the constructor below, because the constructor matches arguments by
 * position alone.
 */
public abstract class FragmentFatigueDetailsDayBinding extends androidx.databinding.ViewDataBinding {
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
    public final View line5;
    @NonNull
    public final android.widget.LinearLayout llFatigueDetails;

        /**
         * Round level bar; the same object is stored again as fatigueLevelBar.
         */
        public final com.dradanor.orunningplus.view.progress.LevelProgressRoundBar lpbFatigueBar;

        /**
         * Custom columnar chart; the same object is also reachable as chartView.
         */
        public final com.dradanor.orunningplus.view.ColumnarChatView myChartView;

        /**
         * An MPAndroidChart PieChart. It is kept only under this name; no alias below refers to
         * it.
         */
        public final com.github.mikephil.charting.charts.PieChart pieChart;


        /**
         * Kept only under this name; no alias refers to it.
         */
        public final android.widget.RelativeLayout rlHrDetailsTitle2;

        /**
         * Aliased as avgTextView, a separate view from tvFatigueAvg, which is aliased as
         * fatigueAvgTextView.
         */
        public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvg;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvChooseFatigue;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvChooseTime;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigue1;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigue2;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigue3;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueAnalysis;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueAvg;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueEnd;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueLevel;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMax;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMedium1;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMedium2;

        /**
         * Despite its tv prefix this is a ProgressBar; it is aliased as mediumFatigueBar.
         */
        public final android.widget.ProgressBar tvFatigueMediumBar;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMediumChart;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMediumPercent;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMin;

        /**
         * A different view from tvMoreData further down. This one is aliased as
         * fatigueMoreDataTextView.
         */
        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMoreData;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomal1;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomal2;

        /**
         * A ProgressBar, aliased as nomalFatigueBar.
         */
        public final android.widget.ProgressBar tvFatigueNomalBar;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomalChart;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomalPercent;

        /**
         * Aliased as resultTextView.
         */
        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueResult;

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
         * A ProgressBar, aliased as slightFatigueBar.
         */
        public final android.widget.ProgressBar tvFatigueSlightBar;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlightChart;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlightPercent;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvHomeFatigue;

        /**
         * Aliased as levelTextView.
         */
        public final com.dradanor.orunningplus.view.them.ThemeTextView tvLevel;

        /**
         * Distinct from tvFatigueMoreData; this view is the one aliased as moreDataTextView.
         */
        public final com.dradanor.orunningplus.view.them.ThemeTextView tvMoreData;

        public final com.dradanor.orunningplus.view.them.ThemeTextView tvRange;


  /**
   * Aliases start here. Most are assigned the very same argument as one of the prefixed fields
   * above, so a change made through either name affects one widget. Only heightTextView and
   * maxTextView are found by id instead.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView analysisTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView avgTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView chooseFatigueTextView;

  public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigue3TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueAvgTextView;

  public final android.widget.LinearLayout fatigueDetailsLayout;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueEndTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueLevelTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueMaxTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView fatigueMoreDataTextView;

  /**
   * Not taken from the arguments. The constructor looks it up by R.id.height_text_view under root
   * and keeps null if no such view exists.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView heightTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView homeFatigueTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView levelTextView;

  public final View line1View;

  public final View line2View;

  public final View line3View;

  public final View line4View;

  public final View line5View;

  /**
   * Found by R.id.max_text_view rather than aliased, so it need not be the same view as
   * fatigueMaxTextView, which aliases tvFatigueMax.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView maxTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView mediumChartTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView mediumFatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView mediumFatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView mediumPercentTextView;

  /**
   * Aliases tvFatigueMin, unlike maxTextView, which is looked up by id.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView minTextView;

  /**
   * Refers to tvMoreData, not tvFatigueMoreData.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView moreDataTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView nomalChartTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView nomalFatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView nomalFatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView nomalPercentTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView rangeTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView severeChartTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView severeFatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView severeFatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView severePercentTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView slightChartTextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView slightFatigue1TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView slightFatigue2TextView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView slightPercentTextView;

  /**
   * Same object as myChartView.
   */
  public final com.dradanor.orunningplus.view.ColumnarChatView chartView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView chooseTimeTextView;

  public final android.widget.ProgressBar nomalFatigueBar;

  public final android.widget.ProgressBar slightFatigueBar;

  public final android.widget.ProgressBar mediumFatigueBar;

  /**
   * Same ProgressBar as tvFatigueSevereBar. It lacks the Fatigue part that the other three bar
   * aliases carry in their names.
   */
  public final android.widget.ProgressBar severeBar;

  /**
   * Same object as lpbFatigueBar.
   */
  public final com.dradanor.orunningplus.view.progress.LevelProgressRoundBar fatigueLevelBar;

  public final com.dradanor.orunningplus.view.them.ThemeTextView resultTextView;

    /**
     * Every field is final, so each must be assigned exactly once in this body. The two
     * findViewById lookups run only here, so a view with those ids added to root later is never
     * picked up.
     */
    public FragmentFatigueDetailsDayBinding(Object _bindingComponent, View _root, com.dradanor.orunningplus.view.dateView.DateSelectView dsvDay, View line1, View line2, View line3, View line4, View line5, android.widget.LinearLayout llFatigueDetails, com.dradanor.orunningplus.view.progress.LevelProgressRoundBar lpbFatigueBar, com.dradanor.orunningplus.view.ColumnarChatView myChartView, com.github.mikephil.charting.charts.PieChart pieChart, android.widget.RelativeLayout rlHrDetailsTitle2, com.dradanor.orunningplus.view.them.ThemeTextView tvAvg, com.dradanor.orunningplus.view.them.ThemeTextView tvChooseFatigue, com.dradanor.orunningplus.view.them.ThemeTextView tvChooseTime, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigue1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigue2, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigue3, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueAnalysis, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueAvg, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueEnd, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueLevel, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMax, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMedium1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMedium2, android.widget.ProgressBar tvFatigueMediumBar, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMediumChart, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMediumPercent, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMin, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueMoreData, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomal1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomal2, android.widget.ProgressBar tvFatigueNomalBar, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomalChart, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueNomalPercent, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueResult, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevere1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevere2, android.widget.ProgressBar tvFatigueSevereBar, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSevereChart, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSeverePercent, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlight1, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlight2, android.widget.ProgressBar tvFatigueSlightBar, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlightChart, com.dradanor.orunningplus.view.them.ThemeTextView tvFatigueSlightPercent, com.dradanor.orunningplus.view.them.ThemeTextView tvHomeFatigue, com.dradanor.orunningplus.view.them.ThemeTextView tvLevel, com.dradanor.orunningplus.view.them.ThemeTextView tvMoreData, com.dradanor.orunningplus.view.them.ThemeTextView tvRange) {
        // The 0 is ViewDataBinding's count of locally observed fields. It matches the subclass,
        // whose onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        // Stores each argument under its layout-derived name in parameter order.
        this.dsvDay = dsvDay;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.llFatigueDetails = llFatigueDetails;
            this.lpbFatigueBar = lpbFatigueBar;
            this.myChartView = myChartView;
            this.pieChart = pieChart;
                this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
                    this.tvAvg = tvAvg;
                    this.tvChooseFatigue = tvChooseFatigue;
                    this.tvChooseTime = tvChooseTime;
                    this.tvFatigue1 = tvFatigue1;
                    this.tvFatigue2 = tvFatigue2;
                    this.tvFatigue3 = tvFatigue3;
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
                    this.tvFatigueResult = tvFatigueResult;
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
                    this.tvLevel = tvLevel;
                    this.tvMoreData = tvMoreData;
                    this.tvRange = tvRange;
    // Alias assignments read the parameters directly rather than the fields just set, so their
    // order relative to the block above does not matter.
    this.analysisTextView = tvFatigueAnalysis;
    this.avgTextView = tvAvg;
    this.chooseFatigueTextView = tvChooseFatigue;
    this.dateSelectView = dsvDay;
    this.fatigue1TextView = tvFatigue1;
    this.fatigue2TextView = tvFatigue2;
    this.fatigue3TextView = tvFatigue3;
    this.fatigueAvgTextView = tvFatigueAvg;
    this.fatigueDetailsLayout = llFatigueDetails;
    this.fatigueEndTextView = tvFatigueEnd;
    this.fatigueLevelTextView = tvFatigueLevel;
    this.fatigueMaxTextView = tvFatigueMax;
    this.fatigueMoreDataTextView = tvFatigueMoreData;
    // findViewById searches root and its descendants and returns the first match or null. Whatever
    // it returns is kept for the binding's lifetime, since the field is final.
    this.heightTextView = _root.findViewById(com.dradanor.orunningplus.R.id.height_text_view);
    this.homeFatigueTextView = tvHomeFatigue;
    this.levelTextView = tvLevel;
    this.line1View = line1;
    this.line2View = line2;
    this.line3View = line3;
    this.line4View = line4;
    this.line5View = line5;
    // An id lookup like heightTextView, so this alias is not tied to the tvFatigueMax argument.
    this.maxTextView = _root.findViewById(com.dradanor.orunningplus.R.id.max_text_view);
    this.mediumChartTextView = tvFatigueMediumChart;
    this.mediumFatigue1TextView = tvFatigueMedium1;
    this.mediumFatigue2TextView = tvFatigueMedium2;
    this.mediumPercentTextView = tvFatigueMediumPercent;
    this.minTextView = tvFatigueMin;
    this.moreDataTextView = tvMoreData;
    this.nomalChartTextView = tvFatigueNomalChart;
    this.nomalFatigue1TextView = tvFatigueNomal1;
    this.nomalFatigue2TextView = tvFatigueNomal2;
    this.nomalPercentTextView = tvFatigueNomalPercent;
    this.rangeTextView = tvRange;
    this.severeChartTextView = tvFatigueSevereChart;
    this.severeFatigue1TextView = tvFatigueSevere1;
    this.severeFatigue2TextView = tvFatigueSevere2;
    this.severePercentTextView = tvFatigueSeverePercent;
    this.slightChartTextView = tvFatigueSlightChart;
    this.slightFatigue1TextView = tvFatigueSlight1;
    this.slightFatigue2TextView = tvFatigueSlight2;
    this.slightPercentTextView = tvFatigueSlightPercent;
    // chartView and myChartView name the same ColumnarChatView.
    this.chartView = myChartView;
    this.chooseTimeTextView = tvChooseTime;
    // The four bar aliases repeat the tv-prefixed ProgressBar arguments: nomal, slight, medium and
    // severe.
    this.nomalFatigueBar = tvFatigueNomalBar;
    this.slightFatigueBar = tvFatigueSlightBar;
    this.mediumFatigueBar = tvFatigueMediumBar;
    this.severeBar = tvFatigueSevereBar;
    // fatigueLevelBar and lpbFatigueBar name the same round bar.
    this.fatigueLevelBar = lpbFatigueBar;
    this.resultTextView = tvFatigueResult;
    }
}
