/*
 * When the user picks a new date, starts a coroutine in the activity's lifecycle scope. The
 * coroutine builds a chart refresher for that date and runs its refresh. Because the work is tied
 * to the lifecycle scope, it is cancelled when the activity is destroyed.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class BloodGlucoseDateListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailsActivity activity;
    public BloodGlucoseDateListener(BloodGlucoseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChage(Date date) {
        // A new refresher is made on each change, so one refresh never reuses the date from an
        // earlier one.
        coroutines.CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null,
                (kotlin.jvm.functions.Function2) (scope, completion) -> new BloodGlucoseChartRefresher(activity, date).refresh((kotlin.coroutines.Continuation) completion), 3);
    }
}
