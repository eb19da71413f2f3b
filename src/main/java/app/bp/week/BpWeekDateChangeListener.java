/*
 * Reacts to a date chosen in DateSelectView on the weekly blood pressure screen. It stores the
 * date in the fragment and then reloads the week data.
 */
package app.bp.week;

import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BpWeekDateChangeListener implements DateSelectView.onDateChageListener {
    public final BpDetailWeekFragment fragment;

    public BpWeekDateChangeListener(BpDetailWeekFragment bpDetailWeekFragment) {
        this.fragment = bpDetailWeekFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date throws NullPointerException here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        BpDetailWeekFragment bpDetailWeekFragment = this.fragment;
        bpDetailWeekFragment.getClass();
        bpDetailWeekFragment.setSelectedDate(date);
        // Reads the date back through getSelectedDate instead of passing the argument, so the load
        // uses whatever the setter stored.
        bpDetailWeekFragment.loadWeekData(bpDetailWeekFragment.getSelectedDate());
    }
}
