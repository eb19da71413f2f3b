package texts

import android.widget.TextView

/** Texts of the detail charts' popups. */
object TextHelper {
    /** Shows a value range, e.g. 35 - 60 with the separator " - ". */
    @JvmStatic
    fun setRange(min: Any?, separator: String, max: Any?, view: TextView) {
        view.text = "$min$separator$max"
    }
}
