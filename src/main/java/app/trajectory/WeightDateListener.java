/*
 * Passes each date chosen in a DateSelectView to the daily weight fragment given at construction.
 * The date is written to the fragment's date field before refreshData is called, so the refresh
 * runs with the new date already in place.
 */
package app.trajectory;

import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Date;

public final class WeightDateListener implements DateSelectView.onDateChageListener {
    public final WeightDetailDayFragment fragment;

    public WeightDateListener(WeightDetailDayFragment weightDetailDayFragment) {
        this.fragment = weightDetailDayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        NullChecks.checkNotNullParameter(date, "date");
        WeightDetailDayFragment this$0 = this.fragment;
        this$0.getClass();
        this$0.date = date;
        this$0.refreshData();
    }
}
