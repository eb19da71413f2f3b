/*
 * Gives typed get and put access to the single SharedPreferences from PreferencesFactory, created
 * the first time prefs is read. Every getter goes through getValue, which picks the typed read
 * from the runtime type of the default. Every writer goes through putValue, which picks the typed
 * write from the value's type and saves with apply. Only Int, Long, Float, String and Boolean are
 * accepted, and anything else throws IllegalArgumentException. The many aliases differ only in
 * name and argument order.
 */
package com.dradanor.orunningplus.utils

object PrefsStore {

    /**
     * 获取 SharedPreferences
     */
    @get:JvmName("prefsValue")
    val prefs by lazy(PreferencesFactory)

    /**
     * 存储的键相关的信息
     */
    @JvmStatic
    fun getValue(default: Any, key: String): Any? = with(prefs) {
        // The default's type selects the read: getValue(0, "steps") calls getInt. If the key holds
        // another type, SharedPreferences throws ClassCastException.
        val res: Any? = when (default) {
            is Int -> getInt(key, default)
            is String -> getString(key, default)!!
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is Boolean -> getBoolean(key, default)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }
        res
    }

    /**
     * 存储指定键值对
     *
     * @param key 键
     * @param value 值
     */
    /** Stores a string (value first, as putValue). */
    @JvmStatic
    fun putString(value: String, key: String) = putValue(value, key)

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    @JvmStatic
    fun putValue(value: Any, key: String) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(key, value)
            is Int -> putInt(key, value)
            is String -> putString(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }.apply()
    }

    @JvmStatic @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        // The cast cannot fail, because getValue returns the same type as the default it is given.
        return getValue(default, key) as Boolean
    }

    @JvmStatic
    fun getFloat(key: String, default: Float): Float {
        return getValue(default, key) as Float
    }

    /**
     * 获取存储的值
     */
    @JvmStatic
    fun getString(key: String, default: String): String {
        return getValue(default, key) as String
    }

    @JvmStatic
    fun getInt(key: String, default: Int): Int {
        return getValue(default, key) as Int
    }

    @JvmStatic
    fun getLong(key: String, default: Long): Long {
        return getValue(default, key) as Long
    }

    /** The app's preference file. */
    @JvmStatic
    fun getPreferences(): android.content.SharedPreferences = prefs

    /** Same as putValue. */
    @JvmStatic
    fun put(value: Any, key: String) = putValue(value, key)

    @JvmStatic
    fun putInt(value: Int, key: String) = putValue(value, key)

    // The other names the screens use for putValue; (value, key) unless the types show key first.
    @JvmStatic fun save(value: Any, key: String) = putValue(value, key)
    @JvmStatic fun saveValue(value: Any, key: String) = putValue(value, key)
    @JvmStatic fun setValue(value: Any, key: String) = putValue(value, key)
    @JvmStatic fun saveInt(value: Int, key: String) = putValue(value, key)
    @JvmStatic fun saveString(value: String, key: String) = putValue(value, key)
    @JvmStatic fun saveBoolean(value: Boolean, key: String) = putValue(value, key)
    @JvmStatic fun putBoolean(value: Boolean, key: String) = putValue(value, key)
    /**
     * Argument order picks between the two putBoolean overloads: ("key", true) lands here and
     * (true, "key") lands on the one above.
     */
    @JvmStatic fun putBoolean(key: String, value: Boolean) = putValue(value, key)
    @JvmStatic fun putLong(value: Long, key: String) = putValue(value, key)
    @JvmStatic fun putLong(key: String, value: Long) = putValue(value, key)

    @JvmStatic fun getPrefs(): android.content.SharedPreferences = prefs
    /**
     * Lets Java callers obtain the object through an accessor.
     */
    @JvmStatic fun getInstance(): PrefsStore = this
}
