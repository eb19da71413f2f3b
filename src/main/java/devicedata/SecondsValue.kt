package devicedata

/** A reading and the time it was taken, in seconds (group 5, command 68). */
data class SecondsValue(val timeSeconds: Int, val value: Int)
