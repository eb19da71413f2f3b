package support

import android.content.Context
import android.content.res.Resources
import java.util.Locale

/** Reads and sets the locale of a context's resources. */
object LocaleUtils {
    @JvmStatic
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]

    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyLocale(resources: Resources, locale: Locale) {
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
