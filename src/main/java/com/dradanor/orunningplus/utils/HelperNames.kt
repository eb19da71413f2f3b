package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

// The other names under which the screens import the app helpers.

/** ZenmefenUtils: colours, strings and number formats. */
typealias ViewUtils = ZenmefenUtils
typealias StringUtils = ZenmefenUtils
typealias ColorUtil = ZenmefenUtils
typealias FormatUtils = ZenmefenUtils
typealias ResUtil = ZenmefenUtils
typealias UiUtils = ZenmefenUtils
typealias AppStrings = ZenmefenUtils
typealias AppUtils = ZenmefenUtils
typealias ZenmeFenUtils = ZenmefenUtils

/** The app's preference store. */
typealias PrefStore = PrefsStore

/** The app log. */
typealias DLogger = MainEventHandler

/** The string resource [resId] (the sleep week chart's day labels). */
fun ActivitiystStr(resId: Int): String = MapTrackUtils.getString(resId)

typealias PrefUtils = PrefsStore
typealias AppInfoUtil = ZenmefenUtils
typealias Debugger = MainEventHandler

/** The sport push resources as the today screen reads them. */
object SaveTempTask {
    @JvmStatic fun getImageData() = SportResourceManager.imageData
    @JvmStatic fun getSportMap(): HashMap<String, String>? = SportResourceManager.getSportMap()
}

/** The preference writes of the ZH watch callbacks. */
object LogPrefs {
    /** Stores [value] under [key] (key first, as the callers pass it). */
    @JvmStatic fun saveString(key: String, value: String) = PrefsStore.putValue(value, key)
    @JvmStatic fun saveValue(value: Any, key: String) = PrefsStore.putValue(value, key)
}

/** Preference keys of the display settings. */
object PreferenceContants {
    /** The night-mode choice of the display screen: 1 light, 2 night. */
    const val SETTING_NIGHT_VAL = "SETTING_NIGHT_VAL"
}

/** The preference store under the name the menstruation writer uses. */
typealias PreferenceHelper = PrefsStore

/** The layout direction of the app's language. */
object SystemConfig {
    @JvmField val instance: SystemConfig = this

    /** True when the app's language is written right to left (Arabic, Hebrew ...). */
    fun isRtl(): Boolean =
        MapTrackUtils.getContext().resources.configuration.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL
}

/** The app's light or dark ("IS_NIGHT") theme choice. */
object ThemeSettings {
    @JvmField val instance: ThemeSettings = this

    fun isDarkMode(): Boolean = PrefsStore.getBoolean("IS_NIGHT", false)
}
