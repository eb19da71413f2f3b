package errors

import android.util.Log

/** Logs a failure with its stack trace as one Logcat error line. */
object ExceptionLog {
    private const val TAG = "ExceptionLog"

    @JvmStatic
    fun logException(message: String?, error: Throwable?) {
        Log.e(TAG, message.toString(), error)
    }
}
