package com.dradanor.orunningplus.view.calendarWeekView;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Date;

/** The month calendar of the plan screens: the calendarView one with its own day type and listeners. */
public class OneCalendarView extends com.dradanor.orunningplus.view.calendarView.OneCalendarView {

    public interface OnCalendarChangeListener {
        void nextMonth();

        void prevMonth();
    }

    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    private OnCalendarChangeListener weekChangeListener;
    private OneCalendarClickListener weekClickListener;

    public OneCalendarView(Context context) {
        this(context, null);
    }

    public OneCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        this.weekChangeListener = listener;
    }

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.weekClickListener = listener;
    }

    @Override
    protected void onMonthChange(boolean next) {
        if (weekChangeListener == null) return;
        if (next) weekChangeListener.nextMonth();
        else weekChangeListener.prevMonth();
    }

    @Override
    protected void onDayClick(Date date, int position, boolean longClick) {
        if (weekClickListener == null) return;
        if (longClick) weekClickListener.dateOnLongClick(new Day(date), position);
        else weekClickListener.dateOnClick(new Day(date), position);
    }
}
