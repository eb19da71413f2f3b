package remind

/**
 * A health reminder setting as the watch reports it (RemindFromBeanBlock): its raw payload, whose
 * first byte is the on switch, then the start (bytes 1, 2) and end (bytes 3, 4) as minutes of the
 * day and the interval in minutes (bytes 5, 6, as DeviceEventHandler reads it); null when the
 * watch reported none.
 */
class RemindBean2(@JvmField val payloadRaw: ByteArray?) {
    /** Start as minutes of the day; 0 when the payload lacks it. */
    val startMinutes: Int get() = util.BitUtils.u16(payloadRaw, 1)
    /** End as minutes of the day; 0 when the payload lacks it. */
    val endMinutes: Int get() = util.BitUtils.u16(payloadRaw, 3)
}
