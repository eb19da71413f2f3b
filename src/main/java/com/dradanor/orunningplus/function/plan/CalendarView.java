package com.dradanor.orunningplus.function.plan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

import java.util.Date;

/**
 * The month calendar of the running-plan set-up screen: the shared month view, reporting the shown
 * year and month (1 to 12) after each turn, and each tapped day as a plan Calendar day together
 * with the month turn (next or previous) the arrows made.
 */
public class CalendarView extends OneCalendarView {

    public interface OnCalendarChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OneCalendarDateClickListener {
        void onDayClick(View view, Calendar data);

        void onMonthClick(View view, boolean isNextMonth, boolean isUpperMonth);

        void onCalendarConditionClick(View view);
    }

    /** The first day of the month shown (the base view starts on the current month). */
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private OnCalendarChangeListener monthListener;
    private OneCalendarDateClickListener dateListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        this.monthListener = listener;
    }

    public void setOneCalendarClickListener(OneCalendarDateClickListener listener) {
        this.dateListener = listener;
    }

    @Override
    protected void onMonthChange(boolean next) {
        shown.add(java.util.Calendar.MONTH, next ? 1 : -1);
        if (dateListener != null) dateListener.onMonthClick(this, next, !next);
        if (monthListener != null) {
            monthListener.onMonthChange(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1);
        }
    }

    @Override
    protected void onDayClick(Date date, int position, boolean longClick) {
        if (dateListener == null) return;
        if (longClick) {
            dateListener.onCalendarConditionClick(this);
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(date);
        // The base view's date is Date(year, month, day) of the full year, 1900 years on.
        dateListener.onDayClick(this, new Calendar(c.get(java.util.Calendar.YEAR) - 1900,
                c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
    }
}
