package dateutil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The parts of a record's date that the Drive restore reads off a backed-up day: its date
 * ("yyyy-MM-dd"), its time of day ("HH:mm") and its day of the month.
 */
object DateChecks {
    @JvmStatic
    fun checkDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    @JvmStatic
    fun checkTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.US).format(date)

    @JvmStatic
    fun checkDay(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)
}
