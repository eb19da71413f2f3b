/*
 * Receives month paging events from the calendar view and only writes a debug log for next and
 * previous; no calendar or screen state changes.
 */
package calendar;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

public final class CalendarMonthListener implements OneCalendarView.OnCalendarChangeListener {


    @Override
    public final void nextMonth() {
        String tag = LogConfig.TAG;
        MainEventHandler.logDebugObject("nextMonth ");
    }

    @Override
    public final void prevMonth() {
        String tag = LogConfig.TAG;
        MainEventHandler.logDebugObject("prevMonth ");
    }

}
