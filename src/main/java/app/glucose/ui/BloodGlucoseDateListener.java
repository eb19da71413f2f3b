/*
 * Forwards date changes from a DateSelectView to the blood glucose day fragment, which stores the
 * date and then redraws.
 */
package app.glucose.ui;

import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BloodGlucoseDateListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailDayFragment fragment;

    public BloodGlucoseDateListener(BloodGlucoseDetailDayFragment bloodGlucoseDetailDayFragment) {
        this.fragment = bloodGlucoseDetailDayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date fails here, before the fragment is touched. Otherwise the date is stored
        // first, so updateViews runs with the new selection already in place.
        Intrinsics.checkNotNullParameter(date, "date");
        BloodGlucoseDetailDayFragment bloodGlucoseDetailDayFragment = this.fragment;
        bloodGlucoseDetailDayFragment.getClass();
        bloodGlucoseDetailDayFragment.setSelectedDate(date);
        bloodGlucoseDetailDayFragment.updateViews();
    }
}
