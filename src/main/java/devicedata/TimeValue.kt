package devicedata

/** A time reported by the watch, in milliseconds, with the byte that came after it. */
data class TimeValue(val timeMillis: Long, val value: Int)
