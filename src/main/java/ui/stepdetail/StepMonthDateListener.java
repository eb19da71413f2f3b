/*
 * Handles a date chosen in DateSelectView on the monthly step screen by writing it to the
 * fragment's selectedDate field, loading month data for it and refreshing the fragment. Unlike the
 * blood pressure listeners, it sets the field directly and loads with the incoming date.
 */
package ui.stepdetail;

import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class StepMonthDateListener implements DateSelectView.onDateChageListener {
    public final StepDetailMonthFragment fragment;

    public StepMonthDateListener(StepDetailMonthFragment stepDetailMonthFragment) {
        this.fragment = stepDetailMonthFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date throws NullPointerException before selectedDate changes.
        Intrinsics.checkNotNullParameter(date, "date");
        StepDetailMonthFragment stepDetailMonthFragment = this.fragment;
        stepDetailMonthFragment.getClass();
        stepDetailMonthFragment.selectedDate = date;
        stepDetailMonthFragment.loadMonthData(date);
        stepDetailMonthFragment.refreshData();
    }
}
