package androidx.datastore.preferences.protobuf

import android.util.Log

/**
 * Misfiled minified name the watch code calls: its error log, a message and the failure's own
 * message on one Logcat error line.
 */
object ErrorMessageLog {
    private const val TAG = "ErrorMessageLog"

    @JvmStatic
    fun logMessage(message: String?, detail: String?) {
        Log.e(TAG, message + detail)
    }
}
