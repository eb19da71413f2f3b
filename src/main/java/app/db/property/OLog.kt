package app.db.property

import android.util.Log

/** Error log lines of the device sync code. */
object OLog {
    private const val TAG = "OLog"

    @JvmStatic
    fun logError(message: String?, e: Throwable?) {
        Log.e(TAG, message ?: "", e)
    }
}
