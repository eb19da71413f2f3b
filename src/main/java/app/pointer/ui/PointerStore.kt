package app.pointer.ui

import com.dradanor.orunningplus.utils.PrefsStore
import java.util.Date

/**
 * Where the pointer (analogue hands) setup keeps when it began: PointerFirstClickListener records the
 * date as the first setup screen hands over to the calibration screen. Kept in the app's preferences.
 */
object PointerStore {
    private const val KEY_POINTER_DATE = "pointer_date"

    /** When the pointer setup was last begun, or null before the first setup. */
    var pointerDate: Date?
        get() = PrefsStore.getLong(KEY_POINTER_DATE, 0L).takeIf { it > 0L }?.let { Date(it) }
        set(value) {
            PrefsStore.putValue(value?.time ?: 0L, KEY_POINTER_DATE)
        }
}
