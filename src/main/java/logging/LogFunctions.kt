package logging

import android.util.Log

/** Logs an error line under the tag: the text, or a throwable's message and stack trace. */
fun logError(tag: String?, msg: Any?) {
    if (msg is Throwable) Log.e(tag, msg.message, msg) else Log.e(tag, msg.toString())
}

/** The same, with this text as the tag. */
@JvmName("logErrorTagged")
fun String.logError(msg: Any?) = logError(this, msg)

/** Logs the message and the error's stack trace. */
fun logException(msg: String?, error: Any?) {
    if (error is Throwable) Log.e("Exception", msg, error) else Log.e("Exception", msg + " " + error)
}
