package com.dradanor.orunningplus.view.calendarMenstruationView;

import java.util.Date;

/**
 * A day of the menstruation calendar: its date, and whether a menstruation record marks it.
 */
public class Day {
    private final Date date;
    private final boolean menstruation;

    public Day(Date date, boolean menstruation) {
        this.date = date;
        this.menstruation = menstruation;
    }

    public Date getDate() {
        return date;
    }

    public boolean isMenstruation() {
        return menstruation;
    }
}
