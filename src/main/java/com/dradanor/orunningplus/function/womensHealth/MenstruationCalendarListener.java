/*
 * Receives month-change callbacks from the menstruation calendar view for one
 * CalenderPhysiologyActivity. Stepping to the next or previous month only writes a debug log
 * entry. nextMonthSet also logs, and then asks the held activity to open
 * PhysiologyGoalsSettingRemindActivity through its startTo helper.
 */
package com.dradanor.orunningplus.function.womensHealth;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;

public final class MenstruationCalendarListener implements CalendarMenstruationView.OnCalendarChangeListener {
    /**
     * Set once in the constructor and read only by nextMonthSet, so each listener instance serves
     * exactly one activity.
     */
    public final CalenderPhysiologyActivity activity;

    public MenstruationCalendarListener(CalenderPhysiologyActivity calenderPhysiologyActivity) {
        this.activity = calenderPhysiologyActivity;
    }

    @Override // com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView.OnCalendarChangeListener
    public final void nextMonth() {
        // logDebugObject takes its arguments as an Object array, so each callback wraps its label
        // in a one-element array.
        Object[] objArr = {"nextMonth "};
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject(objArr);
    }

    @Override // com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView.OnCalendarChangeListener
    public final void nextMonthSet() {
        Object[] objArr = {"prevMonth "};
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject(objArr);
        this.activity.startTo(PhysiologyGoalsSettingRemindActivity.class);
    }

    @Override // com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView.OnCalendarChangeListener
    public final void prevMonth() {
        Object[] objArr = {"prevMonth "};
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject(objArr);
    }
}
