package language

import android.content.Context
import java.util.Locale

/**
 * Sends the app's language to a connected watch. [languageCode] is the code last sent; while it is
 * null, the first connect resolves it from the system locale (kept in [locale]) and stores it here.
 */
class LanguageSync(
    @JvmField val application: Context,
    @JvmField val device: Any?,
) {
    @JvmField
    var languageCode: String? = null

    @JvmField
    var locale: Locale? = null
}
