/*
 * Handles a date picked in a date selector by storing it on the monthly distance fragment,
 * reloading step data for it and rebuilding the bar chart.
 */
package app.distance.month;

import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DistanceMonthDateListener implements DateSelectView.onDateChageListener {
    public final DistanceDetailMonthFragment fragment;

    public DistanceMonthDateListener(DistanceDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        DistanceDetailMonthFragment monthFragment = this.fragment;
        monthFragment.setSelectedDate(date);
        // This runs after setSelectedDate because the load is given the date read back from the
        // fragment.
        monthFragment.loadStepData(monthFragment.getSelectedDate());
        monthFragment.setupBarChart();
    }
}
