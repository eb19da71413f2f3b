package com.dradanor.orunningplus.utils

import android.content.SharedPreferences

/**
 * Second name of the app's preference store: every call reads or writes PrefsStore's file.
 */
object PreferenceUtils2 {
    @JvmField val instance: PreferenceUtils2 = this

    val prefs: SharedPreferences
        get() = PrefsStore.prefs

    @JvmStatic fun putValue(value: Any, key: String) = PrefsStore.putValue(value, key)
    @JvmStatic fun put(value: Any, key: String) = PrefsStore.putValue(value, key)
    @JvmStatic fun save(value: Any, key: String) = PrefsStore.putValue(value, key)
    @JvmStatic fun setValue(value: Any, key: String) = PrefsStore.putValue(value, key)
    @JvmStatic fun putString(value: String, key: String) = PrefsStore.putValue(value, key)
    @JvmStatic fun setInt(value: Int, key: String) = PrefsStore.putValue(value, key)

    @JvmStatic @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = PrefsStore.getBoolean(key, default)
    @JvmStatic fun getInt(key: String, default: Int): Int = PrefsStore.getInt(key, default)
    @JvmStatic fun getLong(key: String, default: Long): Long = PrefsStore.getLong(key, default)
    @JvmStatic fun getString(key: String, default: String): String = PrefsStore.getString(key, default)
    @JvmStatic fun getFloat(key: String, default: Float): Float = PrefsStore.getFloat(key, default)
    @JvmStatic fun getInt2(key: String, default: Int): Int = PrefsStore.getInt(key, default)
    @JvmStatic fun getBoolean2(key: String, default: Boolean): Boolean = PrefsStore.getBoolean(key, default)
}
