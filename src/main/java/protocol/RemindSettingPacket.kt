package protocol

/**
 * The sedentary reminder setting as the watch reports it (SaveRemindFromDeviceBlock): its raw
 * payload, whose first byte holds the flags (bit 1 on), then the interval in minutes (bytes 1, 2)
 * and the start (bytes 3, 4) and end (bytes 5, 6) as minutes of the day; null when the watch
 * reported none.
 */
class RemindSettingPacket(@JvmField val data: ByteArray?) {
    /** Reminder interval in minutes; 0 when the payload lacks it. */
    val interval: Int get() = util.BitUtils.u16(data, 1)
    /** Start as minutes of the day; 0 when the payload lacks it. */
    val startMinutes: Int get() = util.BitUtils.u16(data, 3)
    /** End as minutes of the day; 0 when the payload lacks it. */
    val endMinutes: Int get() = util.BitUtils.u16(data, 5)
}
