package reminderconfig

/**
 * A reminder setting as the watch keeps it (the drink-water reminder, ReminderSaver): its raw
 * payload, whose first byte is the on switch and bytes 1 and 2 the big-endian interval in minutes;
 * null when the watch reported none.
 */
class ReminderConfig(@JvmField val data: ByteArray?)
