package listener;

import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * Keeps the daily temperature screen on the picked day: the date is stored first, then the
 * summary, list and chart are rebuilt for it.
 */
public final class TempDayDateListener implements DateSelectView.onDateChageListener {
    public final TempDetailDayFragment fragment;

    public TempDayDateListener(TempDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        fragment.setCurrentDate(date);
        fragment.refreshTempForDate(date);
    }
}
