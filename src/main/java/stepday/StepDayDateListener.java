/*
 * Date listener for the daily step details fragment. Each picked date is written to the fragment's
 * selectedDate field, step data is loaded for it, and the view is refreshed.
 */
package stepday;

import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class StepDayDateListener implements DateSelectView.onDateChageListener {
    public final StepDetailDayFragment fragment;

    @Override
    public final void OnChage(Date date) {
        onDateChanged(this.fragment, date);
        
        }

        /**
         * The date is stored first because the load reads it back from the field. refreshView is
         * called only after loadStepData.
         */
        public static final void onDateChanged(StepDetailDayFragment fragment, Date date) {
            fragment.selectedDate = date;
            fragment.loadStepData(fragment.selectedDate);
            fragment.refreshView();
        }

    public StepDayDateListener(StepDetailDayFragment fragment){
        this.fragment = fragment;
    }

}
