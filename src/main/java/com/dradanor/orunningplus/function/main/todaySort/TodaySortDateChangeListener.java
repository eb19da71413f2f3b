/*
 * Forwards every date chosen in DateSelectTodayView to TodaySortFragment.setCurrentDate, with no
 * logging or checks.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

import java.util.Date;

public final class TodaySortDateChangeListener implements DateSelectTodayView.onDateChageListener {
    public final TodaySortFragment fragment;

    public TodaySortDateChangeListener(TodaySortFragment todaySortFragment) {
        this.fragment = todaySortFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.onDateChageListener
    public final void OnChage(Date date) {
        int defaultIndex = TodaySortFragment.DEFAULT_INDEX;
        // The Date is passed as received, with no copy or null check made here.
        this.fragment.setCurrentDate(date);
    }
}
