/*
 * Handles taps on calendar cells. A tap shifts the day's date back 1900 years and formats it as
 * yyyy-MM-dd. A date later than now shows a toast and leaves the screen open. Any other date goes
 * back to the calling screen as the SELECT_DATE extra with result code 2, and the activity closes.
 * Long taps only write a debug log.
 */
package calendar;

import android.content.Intent;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.calendarView.Day;
import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Calendar;
import java.util.Date;

import app.resources.StringResources;
import app.handler.DateUtils;

public final class CalendarDateClickListener implements OneCalendarView.OneCalendarClickListener {

    public final CalenderActivity activity;

    public CalendarDateClickListener(CalenderActivity calenderActivity) {
        this.activity = calenderActivity;
    }

    @Override
    public final void dateOnClick(Day day, int position) {
        Date date = day != null ? day.getDate() : null;
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // The 1900-year shift feeds both the formatted string and the future check, e.g. a Date
        // whose calendar year is 3925 becomes 2025.
        instance.add(Calendar.YEAR, -1900);
        Date time = instance.getTime();
        String tag = LogConfig.TAG;
        MainEventHandler.logDebugObject("dateOnClick   " + (day != null ? day.getDate() : null) + " ");
        String selectedDate = DateUtils.format("yyyy-MM-dd", time);
        Intent intent = new Intent();
        intent.putExtra("SELECT_DATE", selectedDate);
        CalenderActivity _this = this.activity;
        // A positive comparison returns before setResult, so the caller gets no date and the
        // calendar stays open for another pick.
        if (TodayHelper.compareWithNow(time) > 0) {
            String string = _this.getString(StringResources.select_future_date);
            NullChecks.checkNotNullExpressionValue(string, "getString(RU.string.select_future_date)");
            _this.showToast(string);
            return;
        }
        // Result code 2 plus the SELECT_DATE string is what the launching screen receives;
        // finish() runs only after the result is set.
        _this.setResult(2, intent);
        _this.finish();
    }

    @Override
    public final void dateOnLongClick(Day day, int position) {
        String tag = LogConfig.TAG;
        MainEventHandler.logDebugObject("dateOnLongClick   ");
    }

}
