package devicedata

/** A record of two 4-byte values and a flag at a time in seconds (group 5, command 70). */
data class SecondsRecord(val timeSeconds: Int, val first: Int, val flag: Int, val second: Int)
