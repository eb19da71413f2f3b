/*
 * Handles taps on days of the menstruation calendar view. A single tap resolves four localized
 * titles through MapTrackUtils.getString2, and a long press writes a debug log entry through
 * MainEventHandler.
 */
package com.dradanor.orunningplus.function.womensHealth;

import app.resources.StringResources;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;
import com.dradanor.orunningplus.view.calendarMenstruationView.Day;

public final class CalendarDayClickListener implements CalendarMenstruationView.OneCalendarClickListener {
    @Override // com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView.OneCalendarClickListener
    public final void dateOnClick(Day day, int i) {
        // Looks up the calendar navigation title and the first, second and third trimester titles,
        // one resource lookup each.
        String stringE = MapTrackUtils.getString2(StringResources.home_physiological_navtitle);
        String stringE2 = MapTrackUtils.getString2(StringResources.womensHealth_setting_firstTrimesterTitle);
        String stringE3 = MapTrackUtils.getString2(StringResources.womensHealth_setting_secondTrimesterTitle);
        String stringE4 = MapTrackUtils.getString2(StringResources.womensHealth_setting_thirdTrimesterTitle);
    }

    @Override // com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView.OneCalendarClickListener
    public final void dateOnLongClick(Day day, int i) {
        // The log call gets a one-element array holding a fixed label; the tapped Day and its
        // index are not part of the message.
        Object[] objArr = {"dateOnLongClick   "};
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject(objArr);
    }
}
