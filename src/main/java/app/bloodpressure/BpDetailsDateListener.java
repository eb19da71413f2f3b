/*
 * Handles a date chosen in the date selector by storing it as the details activity's selectedDate
 * and then asking that activity's presenter to reload the blood pressure summary for the day.
 */
package app.bloodpressure;

import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Date;

public final class BpDetailsDateListener implements DateSelectView.onDateChageListener {
    public final BPDetailsActivity activity;

    public BpDetailsDateListener(BPDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChage(Date date) {
        NullChecks.checkNotNullParameter(date, "date");
        BPDetailsActivity activity = this.activity;
        // Calling getClass() throws NullPointerException when activity is null, before
        // selectedDate is written.
        activity.getClass();
        activity.selectedDate = date;
        BpDetailsPresenter presenter = activity.mPresenter;
        // A null presenter always ends in an exception, either from the helper or from the throw
        // that follows, so the reload is never skipped silently.
        if (presenter != null) {
            presenter.showBpSummary(date);
        } else {
            NullChecks.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
