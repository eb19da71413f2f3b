/*
 * Writes a debug log line each time the calendar moves to the next or the previous month. It keeps
 * no state and changes nothing else.
 */
package app.debug;

import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

public final class MonthChangeLogger implements OneCalendarView.OnCalendarChangeListener {
    @Override // com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView.OnCalendarChangeListener
    public final void nextMonth() {
        MainEventHandler.logDebugObject("nextMonth ");
    }

    @Override // com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView.OnCalendarChangeListener
    public final void prevMonth() {
        MainEventHandler.logDebugObject("prevMonth ");
    }
}
