/*
 * Reacts to a date picked in the date selector by storing it on the blood-oxygen activity and
 * asking that activity's presenter to redraw its chart for the same date.
 */
package app.bloodoxygen;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.bloodoxygen2.BloodOxygenPresenter;

public final class BloodOxygenDateListener implements DateSelectView.onDateChageListener {
    public final BloodOxygenActivity activity;

    public BloodOxygenDateListener(BloodOxygenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BloodOxygenActivity bloodOxygenActivity = activity;
        bloodOxygenActivity.setSelectedDate(date);
        BloodOxygenPresenter presenter = bloodOxygenActivity.mPresenter;
        // The date is stored before this check, so a presenter that is not yet set leaves the new
        // selection in place but throws before the chart is refreshed.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        presenter.refreshChart(date);
    }
}
