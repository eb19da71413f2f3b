package reminderconfig

/**
 * A reminder setting as the watch keeps it (the drink-water reminder, ReminderSaver): its raw
 * payload, whose first byte is the on switch and bytes 1 and 2 the big-endian interval in minutes,
 * followed by the start (bytes 3, 4) and end (bytes 5, 6) as minutes of the day; null when the
 * watch reported none.
 */
class ReminderConfig(@JvmField val data: ByteArray?) {
    /** Start as minutes of the day (510 is 8:30); 0 when the payload lacks it. */
    val startMinutes: Int get() = util.BitUtils.u16(data, 3)
    /** End as minutes of the day; 0 when the payload lacks it. */
    val endMinutes: Int get() = util.BitUtils.u16(data, 5)
}
