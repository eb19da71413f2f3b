package parsing

import android.app.Notification

/**
 * Builds the text an FC watch shows for a posted notification.
 *
 * [skipFlags] are Notification flags (such as FLAG_ONGOING_EVENT 2 or FLAG_ONLY_ALERT_ONCE 8):
 * a notification carrying any of them is not forwarded (null). [sources] lists where to take the
 * text from, tried in order: 0 the ticker text, 10 the big text, 11 the text, 20 the title,
 * 22 the last of the text lines. Without [join] the first non-empty source is used; with it all
 * non-empty sources are joined by [separator]. When [separator] is given and [join] is not, the
 * title is put before the text with the separator ("Ann: hi"), unless the text already starts with
 * it.
 */
object NotificationTexts {
    const val TICKER = 0
    const val BIG_TEXT = 10
    const val TEXT = 11
    const val TITLE = 20
    const val LAST_LINE = 22

    @JvmStatic
    fun extract(n: Notification, skipFlags: Int, sources: IntArray, join: Boolean, separator: String?): String? {
        if (n.flags and skipFlags != 0) return null
        val parts = ArrayList<String>()
        for (source in sources) {
            val text = source(n, source)?.toString()
            if (!text.isNullOrEmpty()) {
                parts.add(text)
                if (!join) break
            }
        }
        if (parts.isEmpty()) return null
        if (join) return parts.joinToString(separator ?: "")
        val text = parts[0]
        if (separator != null) {
            val title = n.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
            if (!title.isNullOrEmpty() && !text.startsWith(title)) {
                return title + separator + text
            }
        }
        return text
    }

    private fun source(n: Notification, source: Int): CharSequence? {
        val extras = n.extras
        return when (source) {
            TICKER -> n.tickerText
            BIG_TEXT -> extras?.getCharSequence(Notification.EXTRA_BIG_TEXT)
            TEXT -> extras?.getCharSequence(Notification.EXTRA_TEXT)
            TITLE -> extras?.getCharSequence(Notification.EXTRA_TITLE)
            LAST_LINE -> extras?.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.lastOrNull()
            else -> null
        }
    }
}
