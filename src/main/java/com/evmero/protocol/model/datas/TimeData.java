package com.evmero.protocol.model.datas;

import java.util.Calendar;
import java.util.Locale;

/**
 * A watch time stamp, field by field (month 1 to 12). The string forms are those that the readers
 * parse: "yyyy-MM-dd" (getDateForDb), "yyyy-MM-dd-HH:mm" (getDateAndClockForDb),
 * "yyyy-MM-dd-HH:mm:ss" (getDateAndClockAndSecondForDb, AutoDetectCommand) and
 * "yyyy-MM-dd HH:mm:ss" (getDateAndClockForSleepSecond, SportOriginReader); toString gives
 * "TimeData [yyyy-MM-dd HH:mm:ss]", the text the managers parse.
 */
public class TimeData {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public TimeData() {
    }

    public TimeData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public TimeData(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public TimeData(int year, int month, int day, int hour, int minute) {
        this(year, month, day);
        this.hour = hour;
        this.minute = minute;
    }

    public TimeData(int year, int month, int day, int hour, int minute, int second) {
        this(year, month, day, hour, minute);
        this.second = second;
    }

    /** The local time of a timestamp in seconds. */
    public static TimeData getTimeBeanByTimestampSecond(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000L);
        return fromCalendar(c);
    }

    private static TimeData fromCalendar(Calendar c) {
        return new TimeData(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    public static int getSysYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getSysMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getSysDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getSysHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getSysMiute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /** Sets every field to now; returns this. */
    public TimeData setCurrentTime() {
        TimeData now = fromCalendar(Calendar.getInstance());
        year = now.year;
        month = now.month;
        day = now.day;
        hour = now.hour;
        minute = now.minute;
        second = now.second;
        return this;
    }

    public String getDateForDb() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    public String getDateAndClockForDb() {
        return String.format(Locale.US, "%s-%02d:%02d", getDateForDb(), hour, minute);
    }

    public String getDateAndClockAndSecondForDb() {
        return String.format(Locale.US, "%s:%02d", getDateAndClockForDb(), second);
    }

    public String getDateAndClockForSleepSecond() {
        return String.format(Locale.US, "%s %02d:%02d:%02d", getDateForDb(), hour, minute, second);
    }

    /** Minute of the day, 0 to 1439. */
    /** Whether this time lies after the present moment (a record stamped later than now, e.g. a past date given this year). */
    public boolean isLeadTime() {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis() > System.currentTimeMillis();
    }

    public int getHMValue() {
        return hour * 60 + minute;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    @Override
    public String toString() {
        return "TimeData [" + getDateAndClockForSleepSecond() + "]";
    }
}
