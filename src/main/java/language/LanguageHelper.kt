package language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The app's language: the one chosen in the language screen (stored as key_language and key_country
 * in "language_setting"), else the device's. wrap() gives the application its context in it.
 */
object LanguageHelper {
    @Volatile private var context: Context? = null

    /** The running BLE service's holder (a BleServiceHolder), set when the service starts. */
    @JvmField
    var serviceCallback: Any? = null

    /** The application, set at start; the locale is read through its context from then on. */
    var application: Application? = null
        set(value) {
            field = value
            if (value != null) context = value
        }

    @JvmStatic
    fun getLocale(): Locale {
        val ctx = context ?: return Locale.getDefault()
        val prefs = ctx.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        val language = prefs.getString("key_language", null)
        if (language.isNullOrEmpty()) return Resources.getSystem().configuration.locales[0]
        return Locale(language, prefs.getString("key_country", null) ?: "")
    }

    @JvmStatic fun currentLocale(): Locale = getLocale()
    @JvmStatic fun getAppLocale(): Locale = getLocale()
    @JvmStatic fun getAppLanguage(): Locale = getLocale()

    /** The language code, e.g. "en". */
    @JvmStatic fun getCurrentLanguage(): String = getLocale().language
    @JvmStatic fun currentLanguage(): String = getLocale().language

    /** The base context with the app's language. */
    @JvmStatic
    fun wrap(base: Context?): Context? {
        if (base == null) return null
        context = base
        val locale = getLocale()
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }

    /** Applies the app's language to the screen's resources. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun updateLanguage(activity: Context) {
        if (context == null) context = activity.applicationContext
        val locale = getLocale()
        Locale.setDefault(locale)
        val resources = activity.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** The text's UTF-8 bytes, cut to at most [max] bytes without splitting a character. */
    @JvmStatic
    fun toLimitedBytes(max: Int, text: String?): ByteArray {
        val bytes = (text ?: "").toByteArray(Charsets.UTF_8)
        if (bytes.size <= max) return bytes
        var end = maxOf(max, 0)
        while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
        return bytes.copyOf(end)
    }

    /** A 16-bit UUID text ("fff0") in the Bluetooth base UUID; a full UUID text is returned as is. */
    @JvmStatic
    fun toUuidString(shortUuid: String?): String {
        val text = shortUuid ?: ""
        return if (text.length > 8) text else "0000" + text + "-0000-1000-8000-00805f9b34fb"
    }
}
