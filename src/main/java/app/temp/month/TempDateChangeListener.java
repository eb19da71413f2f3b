/*
 * Responds to a date picked in the date selector by storing it on the temperature month fragment
 * and reloading that month's data.
 */
package app.temp.month;

import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class TempDateChangeListener implements DateSelectView.onDateChageListener {
    public final TempDetailMonthFragment fragment;

    public TempDateChangeListener(TempDetailMonthFragment tempDetailMonthFragment) {
        this.fragment = tempDetailMonthFragment;
    }

    @Override
    public final void OnChage(Date date) {
        TempDetailMonthFragment fragment = this.fragment;
        fragment.setSelectedDate(date);
        // Reads the date back through the getter, so the load uses whatever the fragment stored.
        fragment.loadMonthData(fragment.getSelectedDate());
    }
}
