/*
 * Date-change callback for the task screen. It stores the chosen date on the fragment as topDate,
 * copies the date's calendar parts into the task adapter, and then reloads tasks for that date.
 * The adapter must already be set when a date change arrives.
 */
package com.dradanor.orunningplus.function.childTask;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import app.db.property.ErrorLogger;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Date;

public final class TaskFragmentDateListener implements DateSelectView.onDateChageListener {
    public final TaskFragment fragment;

    public TaskFragmentDateListener(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        NullChecks.checkNotNullParameter(date, "date");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        ErrorLogger.logDateMessage("时间回调：", date);
        TaskFragment taskFragment = this.fragment;
        taskFragment.topDate = date;
        TaskAdapter taskAdapter = taskFragment.taskAdapter;
        // If taskAdapter is still unset, an uninitialized-property exception is thrown before any
        // adapter field or task list is touched. topDate has already been updated by then.
        if (taskAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("taskAdapter");
            throw null;
        }
        // getYear counts from 1900 and getMonth from 0, so a raw year of 124 is stored as 2024 and
        // a raw month of 0 as 1. getDate is already the one-based day of the month.
        int year = date.getYear() + 1900;
        int month = date.getMonth() + 1;
        int day = date.getDate();
        taskAdapter.year = year;
        taskAdapter.month = month;
        taskAdapter.day = day;
        // The reload comes last, so the adapter already holds the new year, month and day when the
        // new tasks are loaded.
        taskFragment.loadTasksForDate(date);
    }
}
