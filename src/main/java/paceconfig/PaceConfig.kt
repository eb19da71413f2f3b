package paceconfig

import app.shared.DeviceDefaults

/** Sport types whose records show pace (time per distance); all other types show speed. */
object PaceConfig {
    @JvmField
    val paceTypes: IntArray = DeviceDefaults.supportedModes
}
