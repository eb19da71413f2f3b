/*
 * Opens CalenderActivity from the Today date view. The fragment's current date is passed as text
 * in the "SELECT_DATE" extra, and the result comes back to the fragment under request code 1.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class TodaySortCalendarClickListener implements DateSelectTodayView.ClickInterface {
    public final TodaySortFragment fragment;

    public TodaySortCalendarClickListener(TodaySortFragment todaySortFragment) {
        this.fragment = todaySortFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView.ClickInterface
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), CalenderActivity.class);

        MainEventHandler dateUtils = DateUtilsHolder.instance;

        // The date text is produced by the static MainEventHandler.formatDayMonthYear.
        intent.putExtra("SELECT_DATE", MainEventHandler.formatDayMonthYear(this.fragment.getCurrentDate()));
        // Using the fragment's startActivityForResult routes the result to the fragment rather
        // than to its host activity.
        this.fragment.startActivityForResult(intent, 1);
    }
}
