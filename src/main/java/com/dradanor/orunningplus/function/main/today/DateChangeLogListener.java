/*
 * Logs each date picked in the Today date view through ErrorLogger.logValue and then passes that
 * date to TodayFragment.setDate.
 */
package com.dradanor.orunningplus.function.main.today;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

import app.db.property.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateChangeLogListener implements DateSelectTodayView.onDateChageListener {
    public final TodayFragment fragment;

    public DateChangeLogListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.onDateChageListener
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String str = LogConfig.LINE_SEPARATOR;
        // The value is logged before setDate runs, so the entry is written even if the fragment's
        // update throws.
        ErrorLogger.logValue("时间回调：", date);
        int position = TodayFragment.DEFAULT_POSITION;
        this.fragment.setDate(date);
    }
}
