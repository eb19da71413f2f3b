package time;

import com.evmero.protocol.model.datas.TimeData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the Evmero watch readers, on the texts TimeData gives: "yyyy-MM-dd" (date),
 * "yyyy-MM-dd-HH:mm" (date and clock, as stored) and "yyyy-MM-dd HH:mm:ss" (with seconds). A
 * time the watch sends is valid when it parses and its year lies from 2000 to 2099.
 */
public final class TimeUtil {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_CLOCK = "yyyy-MM-dd-HH:mm";
    private static final String DATE_SECONDS = "yyyy-MM-dd HH:mm:ss";

    private TimeUtil() {
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static boolean validYear(Date date) {
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        return year >= 2000 && year <= 2099;
    }

    /** A "yyyy-MM-dd HH:mm:ss" time. */
    public static boolean isValid(String dateTime) {
        return validYear(parse(dateTime, DATE_SECONDS));
    }

    /** A "yyyy-MM-dd-HH:mm" time. */
    public static boolean isValidDate(String dateClock) {
        return validYear(parse(dateClock, DATE_CLOCK));
    }

    /** A "yyyy-MM-dd-HH:mm" time. */
    public static boolean isValidDateTime(String dateClock) {
        return isValidDate(dateClock);
    }

    /** The day of a "yyyy-MM-dd" text; all zero when it does not parse. */
    public static TimeData parseDate(String date) {
        Date parsed = parse(date, DATE);
        if (parsed == null) {
            return new TimeData(0, 0, 0);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return new TimeData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static TimeData toTimeData(String date) {
        return parseDate(date);
    }

    /** Today plus the given days, as "yyyy-MM-dd". */
    public static String offsetDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DATE, Locale.US).format(calendar.getTime());
    }

    public static String getDateByOffset(int days) {
        return offsetDate(days);
    }
}
