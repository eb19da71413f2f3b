package sleep

/**
 * A time-window setting the watch reports for the night (RemindWindowWriter stores it as a type 3
 * reminder): its raw payload, whose first byte is the on switch (all day), the second the timed
 * period's switch, then the start (bytes 2, 3) and end (bytes 4, 5) as minutes of the day; null
 * when there is none.
 */
class SleepSession(@JvmField val bytes: ByteArray?) {
    /** Start as minutes of the day; 0 when the payload lacks it. */
    val startMinutes: Int get() = util.BitUtils.u16(bytes, 2)
    /** End as minutes of the day; 0 when the payload lacks it. */
    val endMinutes: Int get() = util.BitUtils.u16(bytes, 4)
}
