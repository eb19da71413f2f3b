package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppContextHolder

/** The application's context and its resources, for code without a context of its own. */
object UIUtils {
    @JvmStatic fun getContext(): Context = AppContextHolder.getAppContext()
    @JvmStatic fun getResources(): Resources = getContext().resources
    @JvmStatic fun getString(resId: Int): String = getContext().getString(resId)
    @JvmStatic fun getColor(resId: Int): Int = ContextCompat.getColor(getContext(), resId)
    @JvmStatic fun getColorStateList(resId: Int): ColorStateList? = ContextCompat.getColorStateList(getContext(), resId)

    /** Whether this is a customer's custom build ("isCustomVersion=1" in assets/appCustom.properties). */
    @JvmStatic fun isCustomVersion(): Boolean =
        AppCustomConfig.getInstance().properties.getProperty("isCustomVersion", "0") == "1"

    /** Whether the user chose the dark ("IS_NIGHT") theme. */
    @JvmStatic fun isDarkTheme(): Boolean = ThemeSettings.isDarkMode()

    /** Whether a configured key or address is set (not null, not blank). */
    @JvmStatic fun isValidKey(key: String?): Boolean = !key.isNullOrBlank()
}
