/*
 * Date listener for the monthly blood pressure fragment. Each picked date becomes the fragment's
 * selected date, and data is then loaded for that date.
 */
package dralerel;

import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * Same behaviour as DraleRelDateListener, written without the static helper.
 */
public final class DraleRelDateChangeListener implements DateSelectView.onDateChageListener {
    public final BpDetailMonthFragment fragment;

    public DraleRelDateChangeListener(BpDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnChage(Date date) {
        // The load reads the date back through getSelectedDate, so it uses whatever
        // setSelectedDate stored, not the raw argument.
        fragment.setSelectedDate(date);
        fragment.loadBpData(fragment.getSelectedDate());
    }
}
