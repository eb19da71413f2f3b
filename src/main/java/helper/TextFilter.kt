package helper

/**
 * Cleans a message text before it is pushed to the watch: drops characters that the watch's font
 * cannot show (emoji and other characters outside the Basic Multilingual Plane, given as surrogate
 * pairs) and control characters other than line breaks and tabs. A null text becomes "".
 */
object TextFilter {

    @JvmStatic
    fun filter(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val out = StringBuilder(text.length)
        for (c in text) {
            if (Character.isSurrogate(c)) continue
            if (Character.isISOControl(c) && c != '\n' && c != '\t') continue
            out.append(c)
        }
        return out.toString()
    }
}
