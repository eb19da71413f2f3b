/*
 * Handles taps on a calendar day view: a tap turns the tapped day into a yyyy-MM-dd string, and a
 * long press only writes a debug log.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.calendarNewView.Day;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;

import app.handler.DateUtils;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDateClickListener implements OneCalendarNewView.OneCalendarClickListener {

    @Override
    public void dateOnClick(Day day, int i) {

        Date date = null;
        if (day != null) {
            date = day.getDate();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 1 is Calendar.YEAR, so the date moves back 1900 years before formatting. For
        // example, a day of 2000-03-05 is formatted as 0100-03-05.
        calendar.add(1, -1900);
        DateUtils.format("yyyy-MM-dd", calendar.getTime());
    }

    @Override
    public void dateOnLongClick(Day day, int i) {
        MainEventHandler.logDebugObject("dateOnLongClick   ");
    }
}
