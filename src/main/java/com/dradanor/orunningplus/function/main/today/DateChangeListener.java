/*
 * Forwards a date picked in the Today date view to TodayFragment.setDate, after Kotlin's null
 * check on the parameter.
 */
package com.dradanor.orunningplus.function.main.today;

import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateChangeListener implements DateSelectTodayView.onDateChageListener {
    public final TodayFragment fragment;

    public DateChangeListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date throws here before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        int position = TodayFragment.DEFAULT_POSITION;
        this.fragment.setDate(date);
    }
}
