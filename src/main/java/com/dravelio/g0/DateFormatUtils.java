package com.dravelio.g0;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of the ring's records: now or a given date as text in a pattern, and times of day as minutes. */
public class DateFormatUtils {

    private DateFormatUtils() {
    }

    /** Now in the pattern ("HH" gives the hour of day, "mm" the minute). */
    public static String format(String pattern) {
        return format(new Date(), pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * A time of day as minutes since midnight, the form the sleep details keep (the app shows it
     * again as a clock): 7 and 5 give 425.
     */
    public static int formatTime(int hour, int minute) {
        return hour * 60 + minute;
    }
}
