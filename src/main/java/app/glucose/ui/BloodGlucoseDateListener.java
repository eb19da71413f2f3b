package app.glucose.ui;

import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import java.util.Date;

/**
 * Forwards the chosen date to the fragment and reloads it at once, so its data always matches the
 * selected day.
 */
public final class BloodGlucoseDateListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailDayFragment fragment;

    public BloodGlucoseDateListener(BloodGlucoseDetailDayFragment bloodGlucoseDetailDayFragment) {
        this.fragment = bloodGlucoseDetailDayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        v4_2.o(date, "date");
        BloodGlucoseDetailDayFragment bloodGlucoseDetailDayFragment = this.fragment;
        // This call only throws if fragment is null.
        bloodGlucoseDetailDayFragment.getClass();
        bloodGlucoseDetailDayFragment.setSelectedDate(date);
        bloodGlucoseDetailDayFragment.updateViews();
    }
}
