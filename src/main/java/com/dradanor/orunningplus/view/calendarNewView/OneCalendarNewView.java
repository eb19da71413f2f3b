package com.dradanor.orunningplus.view.calendarNewView;

import android.content.Context;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

import java.util.Date;

/** The month calendar of the start screen: OneCalendarView with its own day type and listener. */
public class OneCalendarNewView extends OneCalendarView {

    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    private OneCalendarClickListener newClickListener;

    public OneCalendarNewView(Context context) {
        this(context, null);
    }

    public OneCalendarNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.newClickListener = listener;
    }

    @Override
    protected void onDayClick(Date date, int position, boolean longClick) {
        if (newClickListener == null) return;
        if (longClick) newClickListener.dateOnLongClick(new Day(date), position);
        else newClickListener.dateOnClick(new Day(date), position);
    }
}
