/*
 * Holds final references to the views of the monthly pressure screen. Its constructor fills them
 * once with the views that FragmentPressureMonthBindingImpl takes from the inflated tree. Compared
 * with the daily binding, it has no CardView, no level text, no level progress bar and no pressure
 * end or level texts. Three views are also exposed under a second name, each pointing at the same
 * object as a field declared earlier. No variables or observable fields are tracked.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Extends ViewDataBinding directly and shares no base type with FragmentPressureDayBinding, so
 * code that handles both screens has to treat the two types separately.
 */
public abstract class FragmentPressureMonthBinding extends ViewDataBinding {
    /**
     * Each field is final and is assigned once in the constructor below from the argument of the
     * matching name. moreDataText, pieChartMonth and rlHrDetailsTitle2 take arguments that also
     * fill another field.
     */
    @NonNull
    public final Button measureButton;
    @NonNull
    public final DateSelectView dateSelectView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ThemeTextView chooseFatigueText;
    @NonNull
    public final ThemeTextView chooseTimeText;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RelativeLayout hrDetailsLayout;
    @NonNull
    public final ThemeTextView homeStressText;
    @NonNull
    public final ColumnarChatView chatView;
    @NonNull
    public final ThemeTextView pressure1Text;
    @NonNull
    public final ThemeTextView pressureAvgText;
    @NonNull
    public final ThemeTextView pressureAvgTitleText;
    @NonNull
    public final ThemeTextView pressureHighestText;
    @NonNull
    public final ThemeTextView pressureLowestText;
    @NonNull
    public final ThemeTextView pressureTitleText;
    @NonNull
    public final ThemeTextView wrapContentText;
    @NonNull
    public final ProgressBar wrapContentBar;
    @NonNull
    public final ThemeTextView wrapContent2Text;
    @NonNull
    public final ThemeTextView stressNormalText;
    @NonNull
    public final ThemeTextView stressNormal2Text;
    @NonNull
    public final ThemeTextView stressNormalChartText;
    @NonNull
    public final ProgressBar stressNormalBar;
    @NonNull
    public final ThemeTextView stressNormalScopeText;
    @NonNull
    public final ThemeTextView stressMediumText;
    @NonNull
    public final ThemeTextView stressMedium2Text;
    @NonNull
    public final ThemeTextView stressMediumChartText;
    @NonNull
    public final ProgressBar stressMediumBar;
    @NonNull
    public final ThemeTextView stressMediumHighText;
    @NonNull
    public final ThemeTextView stressMediumScopeText;
    @NonNull
    public final ThemeTextView stress5Text;
    @NonNull
    public final ThemeTextView stressHighText;
    @NonNull
    public final ThemeTextView stressHigh2Text;
    @NonNull
    public final ProgressBar stressHighBar;
    @NonNull
    public final ThemeTextView stressHighScopeText;
    @NonNull
    public final ThemeTextView stress6Text;
    @NonNull
    public final ThemeTextView stressMoreDataText;
    @NonNull
    public final ThemeTextView stressRelaxChartText;
    @NonNull
    public final ThemeTextView stressRelaxScopeText;

  /**
   * Set from stressMoreDataText, so it is the same view as that field (tv_stress_more_data). It is
   * not a separate view, unlike the day binding's field of this name, which comes from
   * tv_more_data.
   */
  public final ThemeTextView moreDataText;

    /** The month pie chart (pie_chart_month), under the name the month updater reads. */
    public final PieChart pieChartMonth;


    /** The detail holder (rl_hr_details_title2) under the name the month updater reads. */
    public final RelativeLayout rlHrDetailsTitle2;
    /**
     * Arguments match by position, and 28 of them are ThemeTextView, so a swapped pair still
     * compiles. Within each stress group the order differs from the day constructor:
     * stressHigh2Text comes before stressHighText, and the Medium and Normal groups are reordered
     * too. A super call written for one screen therefore cannot be reused for the other.
     */
    public FragmentPressureMonthBinding(Object bindingComponent, View root, Button measureButton, DateSelectView dateSelectView, LinearLayout rootLayout , ColumnarChatView chatView, PieChart pieChart, RelativeLayout hrDetailsLayout, ThemeTextView chooseFatigueText, ThemeTextView chooseTimeText, ThemeTextView homeStressText, ThemeTextView pressure1Text, ThemeTextView pressureAvgText, ThemeTextView pressureAvgTitleText, ThemeTextView pressureHighestText, ThemeTextView pressureLowestText, ThemeTextView pressureTitleText, ThemeTextView stress5Text, ThemeTextView stress6Text, ThemeTextView stressHigh2Text, ThemeTextView stressHighText, ThemeTextView stressHighScopeText, ThemeTextView stressMedium2Text, ThemeTextView stressMediumChartText, ThemeTextView stressMediumHighText, ThemeTextView stressMediumText, ThemeTextView stressMediumScopeText, ThemeTextView stressMoreDataText, ThemeTextView stressNormal2Text, ThemeTextView stressNormalChartText, ThemeTextView stressNormalText, ThemeTextView stressNormalScopeText, ThemeTextView stressRelaxChartText, ThemeTextView stressRelaxScopeText, ThemeTextView wrapContent2Text, ThemeTextView wrapContentText, ProgressBar stressHighBar, ProgressBar stressMediumBar, ProgressBar stressNormalBar,  ProgressBar wrapContentBar) {
        // The 0 registers no local observable fields with ViewDataBinding, and bindingComponent is
        // passed up unchanged.
        super(bindingComponent, root, 0);
        this.measureButton = measureButton;
        this.dateSelectView = dateSelectView;
        this.rootLayout = rootLayout;
        this.chatView = chatView;
        this.pieChart = pieChart;
        this.hrDetailsLayout = hrDetailsLayout;
        this.chooseFatigueText = chooseFatigueText;
        this.chooseTimeText = chooseTimeText;
        this.homeStressText = homeStressText;
        this.pressure1Text = pressure1Text;
        this.pressureAvgText = pressureAvgText;
        this.pressureAvgTitleText = pressureAvgTitleText;
        this.pressureLowestText = pressureLowestText;
        this.pressureHighestText = pressureHighestText;
        this.pressureTitleText = pressureTitleText;
        this.stress5Text = stress5Text;
        this.stress6Text = stress6Text;
        this.stressHighText = stressHighText;
        this.stressHigh2Text = stressHigh2Text;
        this.stressHighScopeText = stressHighScopeText;
        this.stressMediumText = stressMediumText;
        this.stressMedium2Text = stressMedium2Text;
        this.stressMediumChartText = stressMediumChartText;
        this.stressMediumHighText = stressMediumHighText;
        this.stressMediumScopeText = stressMediumScopeText;
        this.stressMoreDataText = stressMoreDataText;
        this.stressNormalText = stressNormalText;
        this.stressNormal2Text = stressNormal2Text;
        this.stressNormalChartText = stressNormalChartText;
        this.stressNormalScopeText = stressNormalScopeText;
        this.stressRelaxChartText = stressRelaxChartText;
        this.stressRelaxScopeText = stressRelaxScopeText;
        this.wrapContentText = wrapContentText;
        this.wrapContent2Text = wrapContent2Text;
        this.stressHighBar = stressHighBar;
        this.stressMediumBar = stressMediumBar;
        this.stressNormalBar = stressNormalBar;
        this.wrapContentBar = wrapContentBar;

    // These three assignments come after the primary ones and reuse the same arguments, so each
    // pair of names holds one view. A null argument leaves both names null.
    this.moreDataText = stressMoreDataText;
        this.pieChartMonth = pieChart;
        this.rlHrDetailsTitle2 = hrDetailsLayout;
    }
}
