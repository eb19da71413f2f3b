package device

import com.dradanor.orunningplus.utils.PrefsStore

/**
 * The watch-related switches that the Today presenter reads and writes, each kept in the app's
 * preferences under the key the other screens use for it.
 */
object DeviceSettings {
    /** 1 when the menstrual-cycle card is switched on, 2 for the pregnancy mode, 0 when off. */
    @JvmStatic fun getMenstrualCycleSetting(): Int = PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0)

    /** The function bits the bound watch reported (bit 1 blood pressure, 2 blood oxygen, 3 temperature). */
    @JvmStatic fun getDeviceFunctions(): Long = PrefsStore.getLong("oplayer_device_function_long", 0L)

    @JvmStatic fun isDeviceSupportHr(): Boolean = PrefsStore.getBoolean("device_support_hr", false)

    @JvmStatic fun setDeviceSupportHr(supported: Boolean) = PrefsStore.putValue(supported, "device_support_hr")

    @JvmStatic fun isWomensHealthButtonOpen(): Boolean =
        PrefsStore.getBoolean("first_womens_health_button_open", false)

    @JvmStatic fun isCustomizationIc(): Boolean = PrefsStore.getBoolean("customization_ic", false)

    /** Stores which Today cards are on, for a watch that reports its functions. */
    @JvmStatic fun saveSpecificModel(mask: Int) = PrefsStore.putInt(mask, "SPECIFIC_MODEL")

    /** The cycle settings in one line, for the log. */
    @JvmStatic fun getCycleSummary(): String = "MENSTRUAL_CYCLE_SETTING=" + getMenstrualCycleSetting()
}
