package app.util4

import android.icu.text.Transliterator

/**
 * First letters of names for grouping contacts: Latin letters and digits stand for themselves,
 * Chinese characters for the first letter of their pinyin (ICU's Han-Latin transliteration).
 */
object PinyinUtil {
    private val toLatin: Transliterator? by lazy {
        try {
            Transliterator.getInstance("Han-Latin; Latin-ASCII")
        } catch (e: Throwable) {
            null
        }
    }

    /** The first letter of [text]'s first character (pinyin for Chinese), or "#" when it has none. */
    @JvmStatic
    fun getFirstLetter(text: String?): String {
        val first = text?.trim()?.firstOrNull() ?: return "#"
        if (first.isLetterOrDigit() && first.code < 128) {
            return first.toString()
        }
        val latin = try {
            toLatin?.transliterate(first.toString())
        } catch (e: Throwable) {
            null
        }
        val letter = latin?.firstOrNull { it.isLetter() && it.code < 128 }
        return letter?.toString() ?: "#"
    }
}
