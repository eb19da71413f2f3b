package com.dravelio.g0;

import java.util.Calendar;

/** Where "now" falls in today's data slots. */
public class DayTimeUtils {

    private DayTimeUtils() {
    }

    /** Minutes since midnight: TempParser takes 5 of them a slot, StepsParser 30. */
    public static int getTimeOfDay() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
    }

    /** Six-minute points since midnight: five make the half hour of HrvParser and BloodOxygenParser. */
    public static int getTimeIndex() {
        return getTimeOfDay() / 6;
    }
}
