/*
 * Holds typed references to the views of a weekly stress screen: a date selector, a bar chart, a
 * pie chart, summary texts, and per-level texts and progress bars for relax, normal, medium and
 * high. The class is abstract, so a subclass finds the views and passes them all to the one
 * constructor, which stores each in a final field. Eight more fields at the end are second names
 * for eight views that are already held under layout-based names, so both names refer to one
 * object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.view.ColumnarChatView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentPressureWeekBinding extends ViewDataBinding {

    public final Button btnMeasurePressureWeek;

    /**
     * Week selector from the app's own view package; the implementing class fills it from the slot
     * mapped to the dsv_week id.
     */
    public final DateSelectView dateSelectWeek;

    public final LinearLayout llDistanceWeeks;

    /**
     * Bar chart from the app's own view package; drawing data onto it is left to the code that
     * holds this binding.
     */
    public final ColumnarChatView myChartView;

    /**
     * Pie chart from the MPAndroidChart library; it receives no data here.
     */
    public final PieChart pieChartWeek;

    public final RelativeLayout rlHrDetailsTitle2;

    public final ThemeTextView tvChooseFatigue;

    public final ThemeTextView tvChooseTime;

    public final ThemeTextView tvHomeStressWeek;

    public final ThemeTextView tvPressure1;

    public final ThemeTextView tvPressureAvg;

    public final ThemeTextView tvPressureAvgTitle;

    public final ThemeTextView tvPressureHighest;

    public final ThemeTextView tvPressureLowest;

    public final ThemeTextView tvPressureTitle;

    public final ThemeTextView tvStress5;

    public final ThemeTextView tvStress6;

    public final ThemeTextView tvStressHigh2Week;

    public final ThemeTextView tvStressHighScopeWeek;

    public final ThemeTextView tvStressHighWeek;

    public final ThemeTextView tvStressMedium2Week;

    public final ThemeTextView tvStressMediumChartWeek;

    public final ThemeTextView tvStressMediumHighWeek;

    public final ThemeTextView tvStressMediumScopeWeek;

    public final ThemeTextView tvStressMediumWeek;

    public final ThemeTextView tvStressMoreData;

    public final ThemeTextView tvStressNormal2Week;

    public final ThemeTextView tvStressNormalChartWeek;

    public final ThemeTextView tvStressNormalScopeWeek;

    public final ThemeTextView tvStressNormalWeek;

    public final ThemeTextView tvStressRelaxChartWeek;

    public final ThemeTextView tvStressRelaxScopeWeek;

    public final ThemeTextView tvWrapContent2Week;

    public final ThemeTextView tvWrapContentWeek;

    /**
     * The four ver* bars are the per-level progress bars, listed high, medium, normal, then the
     * relax bar under the wrap-content name.
     */
    public final ProgressBar verStressHighWeek;

    public final ProgressBar verStressMediumWeek;

    public final ProgressBar verStressNormalWeek;

    public final ProgressBar verWrapContentWeek;

    /**
     * The four *Percent texts are aliases set in the constructor; each is the same object as one
     * tv*2Week text, not a separate view.
     */
    public final ThemeTextView tvRelaxPercent;

    public final ThemeTextView tvNormalPercent;

    public final ThemeTextView tvMediumPercent;

    public final ThemeTextView tvHighPercent;

    /**
     * The four progress* bars are aliases of the ver* bars, so setting progress through either
     * name moves the same bar.
     */
    public final ProgressBar progressRelax;

    public final ProgressBar progressNormal;

    public final ProgressBar progressMedium;

    public final ProgressBar progressHigh;

    /**
     * Parameters bind by position, so their order must match the casts in the implementing class
     * exactly; swapping two ThemeTextView parameters still compiles but puts each view under the
     * other's name.
     */
    public FragmentPressureWeekBinding(Object _bindingComponent, View _root,
        Button btnMeasurePressureWeek, DateSelectView dateSelectWeek, LinearLayout llDistanceWeeks,
        ColumnarChatView myChartView, PieChart pieChartWeek, RelativeLayout rlHrDetailsTitle2,
        ThemeTextView tvChooseFatigue, ThemeTextView tvChooseTime, ThemeTextView tvHomeStressWeek,
        ThemeTextView tvPressure1, ThemeTextView tvPressureAvg, ThemeTextView tvPressureAvgTitle,
        ThemeTextView tvPressureHighest, ThemeTextView tvPressureLowest, ThemeTextView tvPressureTitle,
        ThemeTextView tvStress5, ThemeTextView tvStress6, ThemeTextView tvStressHigh2Week,
        ThemeTextView tvStressHighScopeWeek, ThemeTextView tvStressHighWeek,
        ThemeTextView tvStressMedium2Week, ThemeTextView tvStressMediumChartWeek,
        ThemeTextView tvStressMediumHighWeek, ThemeTextView tvStressMediumScopeWeek,
        ThemeTextView tvStressMediumWeek, ThemeTextView tvStressMoreData,
        ThemeTextView tvStressNormal2Week, ThemeTextView tvStressNormalChartWeek,
        ThemeTextView tvStressNormalScopeWeek, ThemeTextView tvStressNormalWeek,
        ThemeTextView tvStressRelaxChartWeek, ThemeTextView tvStressRelaxScopeWeek,
        ThemeTextView tvWrapContent2Week, ThemeTextView tvWrapContentWeek,
        ProgressBar verStressHighWeek, ProgressBar verStressMediumWeek,
        ProgressBar verStressNormalWeek, ProgressBar verWrapContentWeek) {
        // The 0 is ViewDataBinding's count of locally observed fields, so this binding registers
        // no observable fields.
        super(_bindingComponent, _root, 0);
        this.btnMeasurePressureWeek = btnMeasurePressureWeek;
        this.dateSelectWeek = dateSelectWeek;
        this.llDistanceWeeks = llDistanceWeeks;
        this.myChartView = myChartView;
        this.pieChartWeek = pieChartWeek;
        this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
        this.tvChooseFatigue = tvChooseFatigue;
        this.tvChooseTime = tvChooseTime;
        this.tvHomeStressWeek = tvHomeStressWeek;
        this.tvPressure1 = tvPressure1;
        this.tvPressureAvg = tvPressureAvg;
        this.tvPressureAvgTitle = tvPressureAvgTitle;
        this.tvPressureHighest = tvPressureHighest;
        this.tvPressureLowest = tvPressureLowest;
        this.tvPressureTitle = tvPressureTitle;
        this.tvStress5 = tvStress5;
        this.tvStress6 = tvStress6;
        this.tvStressHigh2Week = tvStressHigh2Week;
        this.tvStressHighScopeWeek = tvStressHighScopeWeek;
        this.tvStressHighWeek = tvStressHighWeek;
        this.tvStressMedium2Week = tvStressMedium2Week;
        this.tvStressMediumChartWeek = tvStressMediumChartWeek;
        this.tvStressMediumHighWeek = tvStressMediumHighWeek;
        this.tvStressMediumScopeWeek = tvStressMediumScopeWeek;
        this.tvStressMediumWeek = tvStressMediumWeek;
        this.tvStressMoreData = tvStressMoreData;
        this.tvStressNormal2Week = tvStressNormal2Week;
        this.tvStressNormalChartWeek = tvStressNormalChartWeek;
        this.tvStressNormalScopeWeek = tvStressNormalScopeWeek;
        this.tvStressNormalWeek = tvStressNormalWeek;
        this.tvStressRelaxChartWeek = tvStressRelaxChartWeek;
        this.tvStressRelaxScopeWeek = tvStressRelaxScopeWeek;
        this.tvWrapContent2Week = tvWrapContent2Week;
        this.tvWrapContentWeek = tvWrapContentWeek;
        this.verStressHighWeek = verStressHighWeek;
        this.verStressMediumWeek = verStressMediumWeek;
        this.verStressNormalWeek = verStressNormalWeek;
        this.verWrapContentWeek = verWrapContentWeek;
        // Aliases: relax maps to tvWrapContent2Week and normal, medium and high to their tv*2Week
        // texts. For example, tvRelaxPercent.setText changes the very view held in
        // tvWrapContent2Week.
        this.tvRelaxPercent = tvWrapContent2Week;
        this.tvNormalPercent = tvStressNormal2Week;
        this.tvMediumPercent = tvStressMedium2Week;
        this.tvHighPercent = tvStressHigh2Week;
        // Same aliasing for the bars: progressRelax is verWrapContentWeek, and normal, medium and
        // high are the matching ver*Week bars.
        this.progressRelax = verWrapContentWeek;
        this.progressNormal = verStressNormalWeek;
        this.progressMedium = verStressMediumWeek;
        this.progressHigh = verStressHighWeek;
    }
}
