package alnonia;

import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * Day picker of the daily blood pressure screen: stores the picked day, then rebuilds the
 * readings list, the hourly bars and the summary for it.
 */
public final class DaySwitchListener implements DateSelectView.onDateChageListener {
    public final BpDetailDayFragment fragment;

    public DaySwitchListener(BpDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        fragment.setSelectedDate(date);
        BpDetailDayFragment.Companion.refreshDayData(fragment, date);
    }
}
