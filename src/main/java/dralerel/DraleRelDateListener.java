/*
 * Date listener for the monthly blood pressure fragment. It passes each picked date to a static
 * helper, which stores the date as the fragment's selected date and then loads data for it.
 */
package dralerel;

import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class DraleRelDateListener implements DateSelectView.onDateChageListener {
    public final BpDetailMonthFragment fragment;

    public DraleRelDateListener(BpDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        onDateChanged(this.fragment, date);
        
        }

        /**
         * Order matters: the load reads the date back through getSelectedDate, so the setter must
         * run first.
         */
        public static final void onDateChanged(BpDetailMonthFragment fragment, Date date) {
            fragment.setSelectedDate(date);
            fragment.loadBpData(fragment.getSelectedDate());
        }

}
