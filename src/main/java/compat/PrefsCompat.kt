package compat

import android.content.SharedPreferences
import java.lang.reflect.Method

/**
 * SharedPreferences.Editor.apply, looked up once by reflection: the preference writers call it
 * when present (asynchronous write) and fall back to commit when it is null.
 */
object PrefsCompat {
    @JvmField
    val applyMethod: Method? = try {
        SharedPreferences.Editor::class.java.getMethod("apply")
    } catch (e: NoSuchMethodException) {
        null
    }
}
