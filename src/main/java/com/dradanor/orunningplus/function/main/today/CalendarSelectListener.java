/*
 * Does the same work as the calendar-open listener: it starts CalenderActivity for a result with
 * code 1 and passes the fragment's currentDate, formatted by MainEventHandler.formatDate, as
 * SELECT_DATE.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class CalendarSelectListener implements DateSelectTodayView.ClickInterface {
    public final TodayFragment fragment;

    public CalendarSelectListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), CalenderActivity.class);
        MainEventHandler dateHandler = DateUtilsHolder.instance;
        intent.putExtra("SELECT_DATE", MainEventHandler.formatDate(this.fragment.currentDate));
        this.fragment.startActivityForResult(intent, 1);
    }
}
