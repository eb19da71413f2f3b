/*
 * Opens CalenderActivity with the fragment's current date, formatted by
 * MainEventHandler.formatDayMonthYear, in "SELECT_DATE". The result returns to the fragment under
 * request code 1. The behaviour matches TodaySortCalendarClickListener.
 */
package com.dradanor.orunningplus.function.main.todaySort;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class TodaySortCalendarOpener implements DateSelectTodayView.ClickInterface {
    public final TodaySortFragment fragment;

    public TodaySortCalendarOpener(TodaySortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TodaySortFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), CalenderActivity.class);
        MainEventHandler dateUtils = DateUtilsHolder.instance;
        intent.putExtra("SELECT_DATE", MainEventHandler.formatDayMonthYear(fragment.getCurrentDate()));
        // Request code 1 is how the fragment tells this calendar result apart from others.
        fragment.startActivityForResult(intent, 1);
    }
}
