package lang

import android.content.Context
import com.dradanor.orunningplus.AppContextHolder
import language.LanguageHelper

/** The application's language state for the language screen: its context and current language. */
object LanguageManager {
    /** The application context, whose resources get the chosen locale too. */
    @JvmStatic
    val appContext: Context
        get() = LanguageHelper.application ?: AppContextHolder.getContext()

    /** Told when the app language changes; none is registered by default. */
    @JvmStatic
    var languageListener: Runnable? = null

    /** The app's language code, e.g. "en". */
    @JvmStatic
    fun currentLanguage(): String = LanguageHelper.currentLanguage()
}
