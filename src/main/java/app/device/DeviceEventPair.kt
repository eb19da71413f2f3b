package app.device

/** The two texts of a device event that carries a pair (group 2, command -66: len1, text1, len2, text2). */
data class DeviceEventPair(val first: String, val second: String)
