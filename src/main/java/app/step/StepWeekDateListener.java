/*
 * Updates the week step fragment each time a date is picked in the selector: it stores the date,
 * reloads that week's data and redraws the bar chart.
 */
package app.step;

import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Date;

public final class StepWeekDateListener implements DateSelectView.onDateChageListener {
    public final StepDetailWeekFragment fragment;


    public StepWeekDateListener(StepDetailWeekFragment stepDetailWeekFragment) {
        this.fragment = stepDetailWeekFragment;
    }

    @Override
    public final void OnChage(Date date) {
        NullChecks.checkNotNullParameter(date, "date");
        StepDetailWeekFragment fragment = this.fragment;
        fragment.getClass();
        fragment.setSelectedDate(date);
        // The load reads getSelectedDate after setSelectedDate, and the chart is set up only after
        // loading, so the chart setup runs on data loaded for the new date.
        fragment.loadWeekData(fragment.getSelectedDate());
        fragment.setupBarChart();
    }
}
