package app.bp.week;

import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import java.util.Date;

/**
 * Same behaviour as the date select listener: stores the picked date and reloads that week.
 */
public final class BpWeekDateChangeListener implements DateSelectView.onDateChageListener {
    public final BpDetailWeekFragment fragment;

    public BpWeekDateChangeListener(BpDetailWeekFragment bpDetailWeekFragment) {
        this.fragment = bpDetailWeekFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date throws here, before the fragment is touched.
        v4_2.o(date, "date");
        BpDetailWeekFragment bpDetailWeekFragment = this.fragment;
        bpDetailWeekFragment.getClass();
        // Must be set before loading, since the load is passed the stored field.
        bpDetailWeekFragment.setSelectedDate(date);
        bpDetailWeekFragment.loadWeekData(bpDetailWeekFragment.getSelectedDate());
    }
}
