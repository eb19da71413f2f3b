package config

import com.dradanor.orunningplus.utils.PrefsStore

/** The stored display and device-capability settings that the main screen reads. */
object DeviceConfig {
    @JvmStatic
    fun isNight(): Boolean = PrefsStore.getBoolean("IS_NIGHT", false)

    /** The IC customisation, which uses the compact tab layout. */
    @JvmStatic
    fun isCompactLayout(): Boolean = PrefsStore.getBoolean("customization_ic", false)

    /** The function bits the connected watch reported. */
    @JvmStatic
    fun getFunctionFlags(): Long = PrefsStore.getLong("oplayer_device_function_long", 0L)

    @JvmStatic
    fun isSupportDial(): Boolean = PrefsStore.getBoolean("device_support_dial", false)
}
