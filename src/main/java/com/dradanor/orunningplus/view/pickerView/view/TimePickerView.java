package com.dradanor.orunningplus.view.pickerView.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker: year, month and day wheels inside the range set (by default 1900 to 2100),
 * starting at the date set (by default today). The month and day wheels follow the year and
 * month so that only dates in the range can be chosen. Submit tells the listener the date at
 * midnight.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final MyWheelView yearWheel;
    private final MyWheelView monthWheel;
    private final MyWheelView dayWheel;
    private final Calendar start;
    private final Calendar end;
    private List<Integer> years = new ArrayList<>();
    private List<Integer> months = new ArrayList<>();
    private List<Integer> days = new ArrayList<>();

    public TimePickerView(Context context, PickerOptions options, OnTimeSelectListener listener) {
        super(context, options);
        this.listener = listener;
        start = options.startDate != null ? options.startDate : new Calendar.Builder().setDate(1900, 0, 1).build();
        end = options.endDate != null ? options.endDate : new Calendar.Builder().setDate(2100, 11, 31).build();
        yearWheel = wheel(options.label1);
        monthWheel = wheel(options.label2);
        dayWheel = wheel(options.label3);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(start)) date = start;
        if (date.after(end)) date = end;
        years = range(start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        yearWheel.setCurrentItem(years.indexOf(date.get(Calendar.YEAR)));
        fillMonths(date.get(Calendar.MONTH) + 1);
        fillDays(date.get(Calendar.DAY_OF_MONTH));
        yearWheel.setOnItemSelectedListener(index -> {
            fillMonths(months.get(monthWheel.getCurrentItem()));
            fillDays(days.get(dayWheel.getCurrentItem()));
        });
        monthWheel.setOnItemSelectedListener(index -> fillDays(days.get(dayWheel.getCurrentItem())));
    }

    private MyWheelView wheel(String label) {
        MyWheelView wheel = new MyWheelView(context);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setLabel(label);
        wheel.setCyclic(options.cyclic);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, dp(220), 1));
        return wheel;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private int year() {
        return years.get(yearWheel.getCurrentItem());
    }

    private void fillMonths(int wanted) {
        int year = year();
        int first = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        months = range(first, last);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
        monthWheel.setCurrentItem(Math.max(0, Math.min(wanted, last) - first));
    }

    private void fillDays(int wanted) {
        int year = year();
        int month = months.get(monthWheel.getCurrentItem());
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = 1;
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            first = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            last = end.get(Calendar.DAY_OF_MONTH);
        }
        days = range(first, last);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(days));
        dayWheel.setCurrentItem(Math.max(0, Math.min(wanted, last) - first));
    }

    @Override
    protected void returnData(View submit) {
        if (listener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year(), months.get(monthWheel.getCurrentItem()) - 1, days.get(dayWheel.getCurrentItem()));
        listener.onTimeSelect(c.getTime(), submit);
    }
}
