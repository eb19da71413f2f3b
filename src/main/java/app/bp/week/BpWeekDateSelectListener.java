/*
 * Acts the same way as BpWeekDateChangeListener for a date picked in DateSelectView: it saves the
 * date on the weekly blood pressure fragment and reloads week data.
 */
package app.bp.week;

import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BpWeekDateSelectListener implements DateSelectView.onDateChageListener {
    public final BpDetailWeekFragment fragment;

    public BpWeekDateSelectListener(BpDetailWeekFragment bpDetailWeekFragment) {
        this.fragment = bpDetailWeekFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // Fails fast with NullPointerException on a null date, leaving the fragment unchanged.
        Intrinsics.checkNotNullParameter(date, "date");
        BpDetailWeekFragment bpDetailWeekFragment = this.fragment;
        bpDetailWeekFragment.getClass();
        bpDetailWeekFragment.setSelectedDate(date);
        // The load takes the value from the getter, so the setter runs first.
        bpDetailWeekFragment.loadWeekData(bpDetailWeekFragment.getSelectedDate());
    }
}
