/*
 * Handles a tap on a day in the setup calendar. It takes the tapped date and moves it back 1900
 * years. It formats that date with the pattern picked by the "time_format" preference and shows it
 * in the start-date text. It also stores its epoch milliseconds as "training_start_time". It then
 * swaps the calendar panel for the weekday panel and shows the next button. Long clicks do
 * nothing.
 */
package app.debug;

import android.view.View;
import android.widget.TextView;

import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.calendarWeekView.Day;
import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import app.handler.DateUtils;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDateClickListener implements OneCalendarView.OneCalendarClickListener {
    public final InitializeRunningActivity activity;

    public CalendarDateClickListener(InitializeRunningActivity initializeRunningActivity) {
        this.activity = initializeRunningActivity;
    }

    @Override // com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView.OneCalendarClickListener
    public final void dateOnClick(Day day, int i) {
        Date date = day != null ? day.getDate() : null;
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 1 is Calendar.YEAR
        instance.add(1, -1900);
        // Worked example: a tapped date in year 3925 becomes 2025 here. The shifted value, not the
        // tapped one, is the date that gets shown, stored and logged.
        Date time = instance.getTime();
        InitializeRunningActivity activity = this.activity;
        TextView textView = activity.getMBind().startDateText;
        // Values 0, 1 and 2 pick year-month-day, year-day-month and month-day-year. Any other
        // value, including the default 3 used when the key is unset, falls through to
        // day-month-year. The chosen pattern is stored on the activity and read back by the
        // formatting call below.
        if (PreferenceUtils2.getInt("time_format", 3) == 0) {
            activity.setDateFormat("yyyy-MM-dd");
        } else if (PreferenceUtils2.getInt("time_format", 3) == 1) {
            activity.setDateFormat("yyyy-dd-MM");
        } else if (PreferenceUtils2.getInt("time_format", 3) == 2) {
            activity.setDateFormat("MM-dd-yyyy");
        } else {
            activity.setDateFormat("dd-MM-yyyy");
        }
        String date2Str = DateUtils.formatDate(activity.getDateFormat(), time);
        textView.setText(date2Str);
        // Saved as epoch milliseconds of the shifted date, the same number the debug log prints.
        PreferenceUtils2.putValue(time.getTime(), "training_start_time");
        MainEventHandler.logDebugObject("输出getSecond" + time.getTime());
        // Hides the calendar and its title while revealing the weekday panel and next button, so
        // the calendar closes after a single pick.
        activity.getMBind().weekdayLayout.setVisibility(View.VISIBLE);
        activity.getMBind().calendarLayout.setVisibility(View.GONE);
        activity.getMBind().calendarTitle.setVisibility(View.GONE);
        activity.getMBind().weekdayTitle.setVisibility(View.VISIBLE);
        activity.getMBind().nextButton.setVisibility(View.VISIBLE);
    }

    @Override // com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView.OneCalendarClickListener
    public final void dateOnLongClick(Day day, int i) {
    }
}
