/*
 * Opens CalenderActivity from the Today date view. It passes the fragment's currentDate, formatted
 * by MainEventHandler.formatDate, under the extra SELECT_DATE, and starts the activity for a
 * result so the reply comes back to the fragment.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView;

public final class CalendarOpenListener implements DateSelectTodayView.ClickInterface {
    public final TodayFragment fragment;

    public CalendarOpenListener(TodayFragment todayFragment) {
        this.fragment = todayFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), CalenderActivity.class);
        MainEventHandler dateHandler = DateUtilsHolder.instance;
        intent.putExtra("SELECT_DATE", MainEventHandler.formatDate(this.fragment.currentDate));
        // Request code 1 is how the fragment's onActivityResult recognises the calendar's reply.
        this.fragment.startActivityForResult(intent, 1);
    }
}
