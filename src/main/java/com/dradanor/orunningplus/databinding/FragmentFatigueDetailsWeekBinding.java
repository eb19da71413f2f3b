/*
 * Holds the typed view references for a layout with a date selection view, a columnar chart, a pie
 * chart and four rows of texts, bars and percent labels. A subclass that has already located the
 * views passes them to the constructor, which stores each one in a final field. The constructor
 * then fills a second set of final fields. Most of these are aliases that point at the very same
 * view objects; four are looked up by resource id under the root. Nothing here binds data; the
 * class only exposes views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Abstract because the dirty-flag handling and the view lookup live in the subclass; callers work
 * with these fields.
 */
public abstract class FragmentFatigueDetailsWeekBinding extends ViewDataBinding {
    @NonNull
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelect;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line5;
    /**
     * Root of the layout; the subclass passes slot 0 of its bindings array here.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final com.dradanor.orunningplus.view.ColumnarChatView columnarChart;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RelativeLayout hrDetailsTitle2Layout;
    @NonNull
    public final ThemeTextView avgText;
    @NonNull
    public final ThemeTextView chooseFatigueText;
    @NonNull
    public final ThemeTextView chooseTimeText;
    @NonNull
    public final ThemeTextView fatigue1Text;
    @NonNull
    public final ThemeTextView fatigue2Text;
    @NonNull
    public final ThemeTextView fatigue3Text;
    @NonNull
    public final ThemeTextView fatigueAnalysisText;
    @NonNull
    public final ThemeTextView fatigueAvgText;
    @NonNull
    public final ThemeTextView fatigueMaxText;
    /**
     * Each of the four groups, medium, normal, severe and slight, has two texts, a ProgressBar, a
     * chart label and a percent label, declared in that order.
     */
    @NonNull
    public final ThemeTextView mediumText1;
    @NonNull
    public final ThemeTextView mediumText2;
    @NonNull
    public final ProgressBar mediumBar;
    @NonNull
    public final ThemeTextView mediumChartText;
    @NonNull
    public final ThemeTextView mediumPercentText;
    @NonNull
    public final ThemeTextView fatigueMinText;
    @NonNull
    public final ThemeTextView moreDataText;

    @NonNull
    public final ThemeTextView normalText1;
    @NonNull
    public final ThemeTextView normalText2;
    @NonNull
    public final ProgressBar normalBar;
    @NonNull
    public final ThemeTextView normalChartText;
    @NonNull
    public final ThemeTextView normalPercentText;
    @NonNull
    public final ThemeTextView severeText1;
    @NonNull
    public final ThemeTextView severeText2;
    @NonNull
    public final ProgressBar severeBar;
    @NonNull
    public final ThemeTextView severeChartText;
    @NonNull
    public final ThemeTextView severePercentText;
    @NonNull
    public final ThemeTextView slightText1;
    @NonNull
    public final ThemeTextView slightText2;
    @NonNull
    public final ProgressBar slightBar;
    @NonNull
    public final ThemeTextView slightChartText;
    @NonNull
    public final ThemeTextView slightPercentText;
    @NonNull
    public final ThemeTextView homeFatigueText;
    @NonNull
    public final ThemeTextView rangeText;
  public final com.dradanor.orunningplus.view.them.ThemeTextView average;

  public final ThemeTextView averageHeartRate;

  public final ThemeTextView averageText;

  public final ThemeTextView averageTv;

  public final View bottomLineCenter;

  public final View bottomLineHorizontal;

  public final View bottomLineVertical;

  public final ThemeTextView folow;

  public final ThemeTextView heartRate;

  public final ThemeTextView maxText;

  public final ThemeTextView maxTv;

  public final ThemeTextView min;

  public final ThemeTextView minTv;

  public final LinearLayout moreLayout;

  /**
   * The pro names do not follow the groups. pro1 is mediumBar, pro2 is normalBar, pro3 is
   * severeBar and pro4 is slightBar, and their text aliases mix groups as well, so read the
   * constructor before relying on a number.
   */
  public final ProgressBar pro1;

  public final ThemeTextView pro1mintv;

  public final ThemeTextView pro1mintvPersent;

  public final ThemeTextView pro1ppptv;

  public final ThemeTextView pro1tv;

  public final ThemeTextView pro1tvPersent;

  public final ProgressBar pro2;

  public final ThemeTextView pro2mintv;

  public final ThemeTextView pro2mintvPersent;

  public final ThemeTextView pro2ppptv;

  public final ThemeTextView pro2tv;

  public final ThemeTextView pro2tvPersent;

  public final ProgressBar pro3;

  public final ThemeTextView pro3mintv;

  public final ThemeTextView pro3ppptv;

  public final ThemeTextView pro3tv;

  public final ThemeTextView pro3tvPersent;

  public final ProgressBar pro4;

  public final ThemeTextView pro4mintv;

  public final ThemeTextView pro4ppptv;

  public final ThemeTextView pro4tv;

  public final ThemeTextView pro4tvPersent;

  public final RelativeLayout rlHrDetailsTitle2;

  public final LinearLayout titleBg;

  public final View topLine;

  /**
   * weekUtils and weekView are the same objects as dateSelect and columnarChart.
   */
  public final com.dradanor.orunningplus.view.dateView.DateSelectView weekUtils;

  public final com.dradanor.orunningplus.view.ColumnarChatView weekView;

    /**
     * Parameters are matched by position and mostly share one type, so their order must match the
     * order of the subclass casts exactly. A swap still compiles and connects the wrong view to a
     * field.
     */
    public FragmentFatigueDetailsWeekBinding(Object _bindingComponent, View _root
        , com.dradanor.orunningplus.view.dateView.DateSelectView dateSelect
        , View line1, View line2, View line3, View line5, LinearLayout rootLayout, com.dradanor.orunningplus.view.ColumnarChatView columnarChart, PieChart pieChart, RelativeLayout hrDetailsTitle2Layout
        , ThemeTextView avgText, ThemeTextView chooseFatigueText, ThemeTextView chooseTimeText, ThemeTextView fatigue1Text, ThemeTextView fatigue2Text, ThemeTextView fatigue3Text
        , ThemeTextView fatigueAnalysisText, ThemeTextView fatigueAvgText, ThemeTextView fatigueMaxText, ThemeTextView mediumText1, ThemeTextView mediumText2, ProgressBar mediumBar
        , ThemeTextView mediumChartText, ThemeTextView mediumPercentText, ThemeTextView fatigueMinText, ThemeTextView moreDataText, ThemeTextView normalText1, ThemeTextView normalText2, ProgressBar normalBar, ThemeTextView normalChartText, ThemeTextView normalPercentText
        , ThemeTextView severeText1, ThemeTextView severeText2, ProgressBar severeBar, ThemeTextView severeChartText, ThemeTextView severePercentText, ThemeTextView slightText1
        , ThemeTextView slightText2, ProgressBar slightBar, ThemeTextView slightChartText, ThemeTextView slightPercentText, ThemeTextView homeFatigueText, ThemeTextView rangeText) {
        // The trailing 0 tells ViewDataBinding that there are no local observed fields. This
        // matches the subclass onFieldChange, which always returns false.
        super(_bindingComponent, _root, 0);
        // Each parameter is stored by reference, unchanged.
        this.dateSelect = dateSelect;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line5 = line5;
        this.rootLayout = rootLayout;
        this.columnarChart = columnarChart;
        this.pieChart = pieChart;
        this.hrDetailsTitle2Layout = hrDetailsTitle2Layout;
        this.avgText = avgText;
        this.chooseFatigueText = chooseFatigueText;
        this.chooseTimeText = chooseTimeText;
        this.fatigue1Text = fatigue1Text;
        this.fatigue2Text = fatigue2Text;
        this.fatigue3Text = fatigue3Text;
        this.fatigueAnalysisText = fatigueAnalysisText;
        this.fatigueAvgText = fatigueAvgText;
        this.fatigueMaxText = fatigueMaxText;
        this.mediumText1 = mediumText1;
        this.mediumText2 = mediumText2;
        this.mediumBar = mediumBar;
        this.mediumChartText = mediumChartText;
        this.mediumPercentText = mediumPercentText;
        this.fatigueMinText = fatigueMinText;
        this.moreDataText = moreDataText;

        this.normalText1 = normalText1;
        this.normalText2 = normalText2;
        this.normalBar = normalBar;
        this.normalChartText = normalChartText;
        this.normalPercentText = normalPercentText;

        this.severeText1 = severeText1;
        this.severeText2 = severeText2;
        this.severeBar = severeBar;
        this.severeChartText = severeChartText;
        this.severePercentText = severePercentText;


        this.slightText1 = slightText1;
        this.slightText2 = slightText2;
        this.slightBar = slightBar;
        this.slightChartText = slightChartText;
        this.slightPercentText = slightPercentText;

        this.homeFatigueText = homeFatigueText;

        this.rangeText = rangeText;

    // findViewById searches the tree under _root and returns null when no view has the id, so
    // average, maxText, min and moreLayout may be null. A view of another type fails the implicit
    // cast here.
    this.average = _root.findViewById(com.dradanor.orunningplus.R.id.average);
    // From here on the aliases share view objects with the fields above. For example,
    // averageHeartRate.setText changes the same widget as fatigue3Text.
    this.averageHeartRate = fatigue3Text;
    this.averageText = fatigueAnalysisText;
    this.averageTv = avgText;
    this.bottomLineCenter = line2;
    this.bottomLineHorizontal = line3;
    this.bottomLineVertical = line5;
    this.folow = fatigue2Text;
    this.heartRate = fatigue1Text;
    // Looked up once, like average, so a view added under the root later is not found.
    this.maxText = _root.findViewById(com.dradanor.orunningplus.R.id.max_text);
    this.maxTv = fatigueMaxText;
    this.min = _root.findViewById(com.dradanor.orunningplus.R.id.min);
    this.minTv = fatigueMinText;
    this.moreLayout = _root.findViewById(com.dradanor.orunningplus.R.id.more_layout);
    // For example, pro1 and mediumBar both hold the ProgressBar that the subclass took from
    // bindings[40].
    this.pro1 = mediumBar;
    this.pro1mintv = moreDataText;
    this.pro1mintvPersent = fatigueAvgText;
    this.pro1ppptv = chooseFatigueText;
    this.pro1tv = mediumPercentText;
    this.pro1tvPersent = normalText1;
    this.pro2 = normalBar;
    this.pro2mintv = normalChartText;
    this.pro2mintvPersent = mediumText1;
    this.pro2ppptv = chooseTimeText;
    this.pro2tv = normalText2;
    this.pro2tvPersent = normalPercentText;
    this.pro3 = severeBar;
    this.pro3mintv = severeText2;
    this.pro3ppptv = mediumText2;
    this.pro3tv = severeText1;
    this.pro3tvPersent = severeChartText;
    this.pro4 = slightBar;
    this.pro4mintv = slightText1;
    this.pro4ppptv = mediumChartText;
    this.pro4tv = severePercentText;
    this.pro4tvPersent = slightText2;
    // rlHrDetailsTitle2, titleBg and topLine repeat hrDetailsTitle2Layout, rootLayout and line1.
    this.rlHrDetailsTitle2 = hrDetailsTitle2Layout;
    this.titleBg = rootLayout;
    this.topLine = line1;
    this.weekUtils = dateSelect;
    this.weekView = columnarChart;
    }
}
