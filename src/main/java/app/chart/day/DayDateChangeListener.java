/*
 * Forwards a date picked in the date selector to the blood-oxygen day fragment, which stores it
 * and then reloads its data.
 */
package app.chart.day;

import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DayDateChangeListener implements DateSelectView.onDateChageListener {
    public final BoDetailDayFragment fragment;

    public DayDateChangeListener(BoDetailDayFragment boDetailDayFragment) {
        this.fragment = boDetailDayFragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BoDetailDayFragment boDetailDayFragment = this.fragment;
        boDetailDayFragment.getClass();
        // Set first, so refreshData runs after the fragment already holds the new date.
        boDetailDayFragment.setSelectedDate(date);
        boDetailDayFragment.refreshData();
    }
}
