/*
 * Passes each date picked in the today fragment's date selector to that fragment's setDate.
 */
package app.limit;

import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Date;

public final class TodayDateChangeListener implements DateSelectView.onDateChageListener {
    public final TodayLimitFragment fragment;


    public TodayDateChangeListener(TodayLimitFragment todayLimitFragment) {
        this.fragment = todayLimitFragment;
    }

    @Override
    public final void OnChage(Date date) {
        // A null date throws here, before the fragment is touched.
        NullChecks.checkNotNullParameter(date, "date");
        int n = TodayLimitFragment.DEFAULT_VALUE;
        this.fragment.setDate(date);
    }
}
