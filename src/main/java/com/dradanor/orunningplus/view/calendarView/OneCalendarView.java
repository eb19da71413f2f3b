package com.dradanor.orunningplus.view.calendarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A month calendar: the month and year between a previous and a next arrow, the weekday names, and
 * six weeks of days (the days of the months around it greyed, today ringed). Tapping an arrow turns
 * the month and tells the change listener; tapping or long-pressing a day tells the click listener
 * with the day and its cell position (0 to 41).
 */
public class OneCalendarView extends View {

    public interface OnCalendarChangeListener {
        void nextMonth();

        void prevMonth();
    }

    public interface OneCalendarClickListener {
        void dateOnClick(Day day, int position);

        void dateOnLongClick(Day day, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar month = Calendar.getInstance();
    private final GestureDetector gestures;
    private OnCalendarChangeListener changeListener;
    private OneCalendarClickListener clickListener;
    protected int textColorDaysOfMonth = 0xFF333333;
    protected int textColorDaysOfAnotherMonth = 0xFFBBBBBB;
    protected int currentDayBackgroundColor = 0xFF3F8CFF;

    public OneCalendarView(Context context) {
        this(context, null);
    }

    public OneCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        month.set(Calendar.DAY_OF_MONTH, 1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics()));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapped(e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                tapped(e.getX(), e.getY(), true);
            }
        });
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOneCalendarClickListener(OneCalendarClickListener listener) {
        this.clickListener = listener;
    }

    /** Tells the change listener of a turned month; subclasses with listeners of their own override it. */
    protected void onMonthChange(boolean next) {
        if (changeListener == null) return;
        if (next) changeListener.nextMonth();
        else changeListener.prevMonth();
    }

    /** Tells the click listener of a day; subclasses with listeners of their own override it. */
    protected void onDayClick(Date date, int position, boolean longClick) {
        if (clickListener == null) return;
        if (longClick) clickListener.dateOnLongClick(new Day(date), position);
        else clickListener.dateOnClick(new Day(date), position);
    }

    private float rowHeight() {
        return getHeight() / 8f;
    }

    /** The first day shown: the Sunday on or before the first of the month. */
    private Calendar firstCell() {
        Calendar c = (Calendar) month.clone();
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        return c;
    }

    private void tapped(float x, float y, boolean longClick) {
        float row = rowHeight();
        if (y < row) {
            if (longClick) return;
            if (x < getWidth() / 4f) {
                month.add(Calendar.MONTH, -1);
                onMonthChange(false);
            } else if (x > getWidth() * 3 / 4f) {
                month.add(Calendar.MONTH, 1);
                onMonthChange(true);
            }
            invalidate();
            return;
        }
        if (y < row * 2) return;
        int position = (int) ((y - row * 2) / row) * 7 + (int) (x / (getWidth() / 7f));
        if (position < 0 || position > 41) return;
        Calendar c = firstCell();
        c.add(Calendar.DAY_OF_MONTH, position);
        @SuppressWarnings("deprecation")
        Date date = new Date(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        onDayClick(date, position, longClick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) (paint.getTextSize() * 2.4f * 8);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float cell = getWidth() / 7f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        paint.setColor(textColorDaysOfMonth);
        canvas.drawText("<", getWidth() / 8f, row / 2 + baseline, paint);
        canvas.drawText(">", getWidth() * 7 / 8f, row / 2 + baseline, paint);
        canvas.drawText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()),
                getWidth() / 2f, row / 2 + baseline, paint);
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekdays[Calendar.SUNDAY + i], cell * i + cell / 2, row * 1.5f + baseline, paint);
        }
        Calendar c = firstCell();
        Calendar today = Calendar.getInstance();
        for (int position = 0; position < 42; position++) {
            float cx = cell * (position % 7) + cell / 2;
            float cy = row * (2 + position / 7) + row / 2;
            boolean isToday = c.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            if (isToday) {
                paint.setColor(currentDayBackgroundColor);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, Math.min(cell, row) * 0.4f, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(c.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                    ? textColorDaysOfMonth : textColorDaysOfAnotherMonth);
            canvas.drawText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), cx, cy + baseline, paint);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
