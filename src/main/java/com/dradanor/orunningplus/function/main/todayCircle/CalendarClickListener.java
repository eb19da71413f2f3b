/*
 * Opens CalenderActivity when the date view is clicked. It passes the fragment's selected date,
 * formatted by MainEventHandler.formatDayMonthYear, under "SELECT_DATE". The activity is started
 * for result with request code 1, so its result comes back to the fragment's onActivityResult
 * under that code.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class CalendarClickListener implements DateSelectView.ClickInterface {
    public final TodayCircleFragment fragment;

    public CalendarClickListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TodayCircleFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), CalenderActivity.class);
        MainEventHandler handler = DateUtilsHolder.handler;
        intent.putExtra("SELECT_DATE", MainEventHandler.formatDayMonthYear(fragment.getSelectedDate()));
        fragment.startActivityForResult(intent, 1);
    }
}
