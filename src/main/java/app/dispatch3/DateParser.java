package app.dispatch3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The dates of the Evmero feature update info (FeatureSupportChecker): days written yyyy-MM-dd.
 */
public final class DateParser {
    private static final String PATTERN = "yyyy-MM-dd";

    private DateParser() {
    }

    /** Today plus offsetDays, as yyyy-MM-dd. */
    public static String dateWithOffset(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return new SimpleDateFormat(PATTERN, Locale.US).format(calendar.getTime());
    }

    /** Whole days from the first date to the second (negative when the second is earlier); 0 when either is not a date. */
    public static int daysBetween(String from, String to) {
        if (from == null || to == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setLenient(false);
        try {
            long start = format.parse(from.trim()).getTime();
            long end = format.parse(to.trim()).getTime();
            return (int) Math.round((end - start) / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The day of a yyyy-MM-dd date as an Evmero TimeData (time 00:00); today when it is no date. */
    public static com.evmero.protocol.model.datas.TimeData parseTime(String date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
            format.setLenient(false);
            try {
                calendar.setTime(format.parse(date.trim()));
            } catch (ParseException e) {
                // keeps today
            }
        }
        return new com.evmero.protocol.model.datas.TimeData(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Whether the text is a real date and time as the sleep records write it (yyyy-MM-dd-HH:mm,
     * TimeData.getDateAndClockForDb): an empty text or an impossible day (2023-02-30) is not.
     */
    public static boolean isValidDate(String dateAndClock) {
        if (dateAndClock == null || dateAndClock.isEmpty()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN + "-HH:mm", Locale.US);
        format.setLenient(false);
        try {
            format.parse(dateAndClock.trim());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** Date and clock as yyyy-MM-dd HH:mm:ss (WeatherPacketSender's forecast times). */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** A yyyy-MM-dd HH:mm:ss time (a bare yyyy-MM-dd day at 00:00); now when it is neither. */
    public static java.util.Date parseDateTime(String text) {
        if (text != null) {
            String value = text.trim();
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value);
            } catch (ParseException e) {
                try {
                    return new SimpleDateFormat(PATTERN, Locale.US).parse(value);
                } catch (ParseException ignored) {
                    // falls through to now
                }
            }
        }
        return new java.util.Date();
    }

    /** Today plus offsetDays, as yyyy-MM-dd. */
    public static String getDate(int offsetDays) {
        return dateWithOffset(offsetDays);
    }

    /**
     * Days from the first yyyy-MM-dd day to the second: negative when the second is earlier (a
     * forecast day before today, which WeatherPacketSender leaves out), 0 for the same day or when
     * either is no date.
     */
    public static int compareDates(String first, String second) {
        return daysBetween(first, second);
    }

    /** Whether a "yyyy-MM-dd-HH:mm" time (an Evmero record's) is a real date (time.TimeUtil's check). */
    public static boolean isValid(String dateClock) {
        return time.TimeUtil.isValidDate(dateClock);
    }

    /** The day offsetDays from today (negative: days ago), as yyyy-MM-dd: the date of a read-back day. */
    public static String toSignedTime(int offsetDays) {
        return dateWithOffset(offsetDays);
    }
}
