package app.dynamite

import com.dradanor.orunningplus.utils.PrefsStore

/**
 * The home-page and theme settings that the screens read through DynamiteLoaderUtil: each member
 * reads or writes one stored preference, under the same keys as the top-level values in
 * DynamiteLoaderUtil.kt and the screens' own PrefsStore calls.
 */
object DynamiteLoaderUtil {

    /** Mask of the Today cards the user keeps on (bit per card), saved as the cards are set up. */
    var specificModel: Int
        @JvmName("specificModelValue") get() = PrefsStore.getInt("SPECIFIC_MODEL", 0)
        @JvmName("specificModelStore") set(value) { PrefsStore.putValue(value, "SPECIFIC_MODEL") }

    fun getSpecificModel(): Int = specificModel

    fun setSpecificModel(value: Int) { specificModel = value }

    /** Same mask as specificModel, set apart for the fit (kids) home page. */
    val specificModelFit: Int
        @JvmName("specificModelFitValue") get() = PrefsStore.getInt("SPECIFIC_MODEL_FIT", 0)

    fun getSpecificModelFit(): Int = specificModelFit

    /** Home-page cards saved from the IC dashboard: kept in the same mask as specificModel. */
    fun saveFunctionFlags(flags: Int) { specificModel = flags }

    /** True once the user has saved the home-page card order (the "sort" and "limit" screens). */
    val isHomeFirstEntry: Boolean
        @JvmName("homeFirstEntryValue") get() = PrefsStore.getBoolean("HOME_FIRST_ENTRY", false)

    fun isHomeFirstEntry(): Boolean = isHomeFirstEntry

    /** The IC dashboard takes the user's own card mask only after the order was saved. */
    fun supportsFunctionOrder(): Boolean = isHomeFirstEntry

    /** "0" while the first mode chosen in the profile wizard is the women's mode. */
    val firstSelectedMode: String
        @JvmName("firstSelectedModeValue") get() = PrefsStore.getString("first_selected_mode", "0")

    fun getFirstSelectedMode(): String = firstSelectedMode

    val isFirstWomensHealthButtonOpen: Boolean
        @JvmName("firstWomensHealthButtonOpenValue") get() =
            PrefsStore.getBoolean("first_womens_health_button_open", false)

    fun isFirstWomensHealthButtonOpen(): Boolean = isFirstWomensHealthButtonOpen

    val menstrualCycleSetting: Int
        get() = PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0)

    /** The card mask the user edited on the sort screen (stored under its historical key). */
    val googleDriveSyncEveryDay: Int
        @JvmName("googleDriveSyncEveryDayValue") get() = PrefsStore.getInt("google_dirve_syn_every_day", 0)

    fun getGoogleDriveSyncEveryDay(): Int = googleDriveSyncEveryDay

    fun getEnableFlags(): Int = googleDriveSyncEveryDay

    /** The default card mask; its own default 1 turns on the heart-rate card only. */
    val homeFunctionDefault: Int
        @JvmName("homeFunctionDefaultValue") get() = PrefsStore.getInt("HOME_FUNCTION_DEFAUL", 1)

    fun getHomeFunctionDefault(): Int = homeFunctionDefault

    fun setHomeFunctionDefault(value: Int) { PrefsStore.putValue(value, "HOME_FUNCTION_DEFAUL") }

    fun getDefaultEnableFlags(): Int = homeFunctionDefault

    /** The function word the watch reported when it connected; 0 when it reported none. */
    fun getDeviceFunctionLong(): Long = PrefsStore.getLong("oplayer_device_function_long", 0L)

    fun getFeatureFlags(): Long = getDeviceFunctionLong()

    fun isCustomizationIc(): Boolean = PrefsStore.getBoolean("customization_ic", false)

    fun isDeviceSupportHr(): Boolean = PrefsStore.getBoolean("device_support_hr", false)

    fun setDeviceSupportHr(value: Boolean) { PrefsStore.putValue(value, "device_support_hr") }

    @JvmStatic
    fun isNight(): Boolean = PrefsStore.getBoolean("IS_NIGHT", false)

    @JvmStatic
    fun setTheme(value: Int) { PrefsStore.putValue(value, "THEME") }
}
