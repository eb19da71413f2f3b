package toggle

/** A switch reported by the watch (group 2, command -54, sub-type 1): on or off and its two raw setting bytes. */
data class ToggleState(val enabled: Boolean, val first: Byte, val second: Byte)
