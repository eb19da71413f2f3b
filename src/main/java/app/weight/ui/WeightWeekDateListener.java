/*
 * Handles a date picked on the weekly weight screen. It stores the date on the fragment, reloads
 * that week's data and redraws the weight line chart with the fragment's entries.
 */
package app.weight.ui;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class WeightWeekDateListener implements DateSelectView.onDateChageListener {
    public final WeightDetailWeekFragment fragment;

    public WeightWeekDateListener(WeightDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        WeightDetailWeekFragment weekFragment = this.fragment;
        weekFragment.setSelectedDate(date);
        // Takes no argument and runs after setSelectedDate, so any date it reads from the fragment
        // is already the new one.
        weekFragment.loadWeekData();
        LineChart chart = weekFragment.getMBind().lcWeightMonth;
        // Throws if the binding's chart field is null, before the chart is set up.
        Intrinsics.checkNotNullExpressionValue(chart, "mBind.lcWeightMonth");
        weekFragment.setupChart(chart, weekFragment.getWeightEntries());
    }
}
