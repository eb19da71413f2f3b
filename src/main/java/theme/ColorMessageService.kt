package theme

import io.reactivex.rxjava3.core.Observable

/** The theme-colour messages that screens redraw on; the app looks it up by this type. */
interface ColorMessageService {
    fun getColorMessage(): Observable<Any>
}
