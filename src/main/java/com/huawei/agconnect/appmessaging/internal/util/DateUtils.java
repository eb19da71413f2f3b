/*
 * Time helpers: the current time in milliseconds, and calendar-day checks against today's date.
 */
package com.huawei.agconnect.appmessaging.internal.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Compares yyyy-MM-dd strings formatted in the default time zone, so two times on the same day
     * compare equal even if they are hours apart.
     */
    public static boolean isSameDay(long timeMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String startTime = dateFormat.format(new Date(timeMillis));
        String endTime = dateFormat.format(new Date());
        return endTime.equals(startTime);
    }

    /**
     * The argument must already be in yyyy-MM-dd form, because the check is a plain string
     * comparison.
     */
    public static boolean isToday(String timeStamp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = dateFormat.format(new Date());
        return currentTime.equals(timeStamp);
    }
}
