/*
 * Relays a date picked in a DateSelectView to the weekly distance fragment. The fragment stores
 * the date, calls loadWeekData with the stored value, then rebuilds its chart.
 */
package distance2;

import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class WeekDateChangeListener implements DateSelectView.onDateChageListener {
    public final DistanceDetailWeekFragment fragment;

    public WeekDateChangeListener(DistanceDetailWeekFragment distanceDetailWeekFragment) {
        this.fragment = distanceDetailWeekFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // Throws on a null date before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        DistanceDetailWeekFragment this_apply = this.fragment;
        this_apply.getClass();
        this_apply.setSelectedDate(date);
        // Loading reads the date back through getSelectedDate, so setSelectedDate must run first.
        // initChart then runs after the data is loaded.
        this_apply.loadWeekData(this_apply.getSelectedDate());
        this_apply.initChart();
    }
}
