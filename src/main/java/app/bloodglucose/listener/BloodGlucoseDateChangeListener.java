/*
 * Reacts to a date picked in a DateSelectView by storing it on the blood glucose month fragment,
 * reloading that fragment's month data for the date and then redrawing its UI.
 */
package app.bloodglucose.listener;

import com.dradanor.orunningplus.function.details.bloodGlucose.month.BloodGlucoseDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BloodGlucoseDateChangeListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailMonthFragment fragment;

    public BloodGlucoseDateChangeListener(BloodGlucoseDetailMonthFragment bloodGlucoseDetailMonthFragment) {
        this.fragment = bloodGlucoseDetailMonthFragment;
    }

    @Override
    public final void OnChage(Date date) {
        // A null date makes this Kotlin intrinsic throw NullPointerException before the fragment
        // is changed.
        Intrinsics.checkNotNullParameter(date, "date");
        BloodGlucoseDetailMonthFragment bloodGlucoseDetailMonthFragment = this.fragment;
        // The field is set before loadMonthData so the stored date and the date that is loaded
        // always match.
        bloodGlucoseDetailMonthFragment.selectedDate = date;
        bloodGlucoseDetailMonthFragment.loadMonthData(bloodGlucoseDetailMonthFragment.selectedDate);
        bloodGlucoseDetailMonthFragment.refreshUi();
    }
}
