package languagecode

import java.util.Locale

/** The language code a watch takes for a locale. */
object LanguageCodes {
    /**
     * The lower-case ISO language, e.g. "en" or "de". Chinese is told apart by script: "zh_CN" for
     * simplified (Hans script, or China/Singapore), "zh_TW" for traditional.
     */
    @JvmStatic
    fun codeOf(locale: Locale): String {
        val language = locale.language.lowercase(Locale.ROOT)
        if (language == "zh") {
            val simplified = when (locale.script) {
                "Hans" -> true
                "Hant" -> false
                else -> locale.country == "CN" || locale.country == "SG" || locale.country.isEmpty()
            }
            return if (simplified) "zh_CN" else "zh_TW"
        }
        return language
    }
}
