package timecodec

import java.util.Calendar
import util.ByteUtils

/**
 * The FC watches' packed date-time: four bytes, least significant first like the other values of
 * their packets, holding (from the top bit down) the year since 2000 (6 bits), month (4), day (5),
 * hour (5), minute (6) and second (6), in the phone's local time. The layout is a judgement: the
 * callers only show a four-byte time that needs a calendar to become milliseconds.
 */
object TimeCodec {
    /** The time at [offset] of [data], set into [calendar], as epoch milliseconds. */
    @JvmStatic
    fun readTime(data: ByteArray, offset: Int, calendar: Calendar): Long {
        val packed = ByteUtils.toInt(data, offset, 4, true)
        calendar.clear()
        calendar.set(
            2000 + (packed ushr 26 and 0x3F),
            (packed ushr 22 and 0x0F) - 1,
            packed ushr 17 and 0x1F,
            packed ushr 12 and 0x1F,
            packed ushr 6 and 0x3F,
            packed and 0x3F
        )
        return calendar.timeInMillis
    }
}
