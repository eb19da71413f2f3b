package records;

import java.util.Calendar;

/**
 * One calendar event of a sport session, as IxbeBexViewHelper.createCalendarRecord builds it: the
 * event type (the StartSportCallback type codes) and the time it was taken at.
 */
public final class CalendarRecord {
    public final int type;
    public final Calendar calendar;

    public CalendarRecord(int type, Calendar calendar) {
        this.type = type;
        this.calendar = calendar;
    }

    /** The event time in epoch milliseconds. */
    public long getTimeMillis() {
        return calendar.getTimeInMillis();
    }

    @Override
    public String toString() {
        return "CalendarRecord(type=" + type + ", time=" + calendar.getTime() + ")";
    }
}
