/*
 * Forwards a date picked in the date selector to the temperature details activity. The activity
 * stores the date first, then its presenter reloads that day's records.
 */
package app.temp;

import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TempDateListener implements DateSelectView.onDateChageListener {
    public final TempDetailsActivity activity;

    public TempDateListener(TempDetailsActivity tempDetailsActivity) {
        this.activity = tempDetailsActivity;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        TempDetailsActivity tempDetailsActivity = this.activity;
        tempDetailsActivity.getClass();
        // The activity's date is set before loadDay runs.
        tempDetailsActivity.setDate(date);
        TempPresenter tempPresenter = tempDetailsActivity.mPresenter;
        // The presenter field is checked before use, and an unset presenter ends in an
        // uninitialized-property exception instead of a load.
        if (tempPresenter != null) {
            tempPresenter.loadDay(date);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
