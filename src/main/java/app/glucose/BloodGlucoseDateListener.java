/*
 * Applies a date picked in a DateSelectView to the blood glucose week fragment. It stores the
 * date, loads that week's data and then rebuilds the chart.
 */
package app.glucose;

import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BloodGlucoseDateListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailWeekFragment fragment;

    public BloodGlucoseDateListener(BloodGlucoseDetailWeekFragment f) {

        this.fragment = f;
    }

    @Override
    // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BloodGlucoseDetailWeekFragment fragment = this.fragment;
        fragment.setCurrentDate(date);
        // Reads the date back through getCurrentDate rather than using the argument, so it must
        // follow setCurrentDate; setupChart runs only after the week data is loaded.
        fragment.loadWeekData(fragment.getCurrentDate());
        fragment.setupChart();
    }
}
