package com.dradanor.orunningplus.utils

/**
 * Third name of the app's preference store (the banner, limit and pressure screens): every call
 * reads or writes PrefsStore's file.
 */
object PreferenceUtils {
    @JvmStatic fun putValue(value: Any, key: String) = PrefsStore.putValue(value, key)

    @JvmStatic @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = PrefsStore.getBoolean(key, default)
    @JvmStatic fun getInt(key: String, default: Int): Int = PrefsStore.getInt(key, default)
    @JvmStatic fun getLong(key: String, default: Long): Long = PrefsStore.getLong(key, default)
    @JvmStatic fun getString(key: String, default: String): String = PrefsStore.getString(key, default)
}
