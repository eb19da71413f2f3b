/*
 * Forwards each date chosen in DateSelectTodayView to TodaySortFragment.setCurrentDate. It logs
 * the date first, otherwise matching TodaySortDateChangeListener.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

import app.db.property.ErrorLogger;

import java.util.Date;

public final class TodaySortDateListener implements DateSelectTodayView.onDateChageListener {
    public final TodaySortFragment fragment;

    public TodaySortDateListener(TodaySortFragment todaySortFragment) {
        this.fragment = todaySortFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.onDateChageListener
    public final void OnChage(Date date) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.o("时间回调：", date);
        int defaultIndex = TodaySortFragment.DEFAULT_INDEX;
        // The fragment receives the same Date instance that was logged.
        this.fragment.setCurrentDate(date);
    }
}
