package sport

import app.shared.DeviceDefaults

/**
 * The sport types whose records show pace (time per distance) rather than speed, under the names
 * the screens and the GPS import use: the same set as DeviceDefaults.supportedModes.
 */
object SportModes {
    @JvmField
    val supportedModes: IntArray = DeviceDefaults.supportedModes

    @JvmField
    val PACE_MODELS: IntArray = DeviceDefaults.supportedModes
}
