package format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses date strings of the health-record writers; the patterns accept single-digit fields. */
object DateParser {
    @JvmStatic
    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!

    @JvmStatic
    fun parseDate(text: String, pattern: String): Date = parse(text, pattern)
}
