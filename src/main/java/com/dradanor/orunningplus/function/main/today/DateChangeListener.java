package com.dradanor.orunningplus.function.main.today;

import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import java.util.Date;

/**
 * Passes a date picked in the date bar to the fragment; a null date fails the check in OnChage.
 */
public final class DateChangeListener implements DateSelectTodayView.onDateChageListener {
    public final TodayFragment fragment;

    public DateChangeListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.onDateChageListener
    public final void OnChage(Date date) {
        v4_2.o(date, "date");
        int position = TodayFragment.DEFAULT_POSITION;
        // The fragment's setDate decides what gets reloaded for the new date.
        this.fragment.setDate(date);
    }
}
