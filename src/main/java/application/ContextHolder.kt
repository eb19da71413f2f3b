package application

import android.content.Context
import com.dradanor.orunningplus.AppContextHolder

/** The application context for the watch SDK helpers; null while the app has not set it up yet. */
object ContextHolder {
    @JvmStatic
    val appContext: Context?
        get() = try {
            AppContextHolder.getContext()
        } catch (e: RuntimeException) {
            null
        }
}
