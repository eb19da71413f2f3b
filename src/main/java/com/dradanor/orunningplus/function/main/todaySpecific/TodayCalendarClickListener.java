/*
 * Opens the calendar screen for the fragment's current selected date and waits for a result, which
 * the fragment receives under request code 1.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class TodayCalendarClickListener implements DateSelectView.ClickInterface {
    public final TodaySpecificFragment fragment;

    public TodayCalendarClickListener(TodaySpecificFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CalenderActivity.class);
        com.dradanor.orunningplus.realmUpdate.MainEventHandler dateHandler = com.dradanor.orunningplus.utils.DateUtilsHolder.mainEventHandler;
        // The date travels as a formatted day-month-year string under "SELECT_DATE", not as a Date
        // object.
        String formatDayMonthYear = com.dradanor.orunningplus.realmUpdate.MainEventHandler.formatDayMonthYear(fragment.selectedDate);
        intent.putExtra("SELECT_DATE", formatDayMonthYear);
        // Request code 1 is what the fragment's result handling must match to pick up the date
        // chosen in the calendar.
        fragment.startActivityForResult(intent, 1);
    }
}
