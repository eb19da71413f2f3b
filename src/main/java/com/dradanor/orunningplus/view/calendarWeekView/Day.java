package com.dradanor.orunningplus.view.calendarWeekView;

import java.util.Date;

/**
 * A day of the calendar. Its date is made with Date(year, month, day) from the full year, so the
 * year it carries is 1900 more than the shown one; the callers take the 1900 off.
 */
public class Day {
    private final Date date;

    public Day(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
