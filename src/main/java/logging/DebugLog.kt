package logging

import android.util.Log
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/** The watch code's debug log: Logcat lines while enabled (errors always), and an event post. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmField var logEnabled: Boolean = true

    @JvmStatic val isEnabled: Boolean get() = logEnabled

    @JvmStatic fun d(msg: String?) = write(Log.DEBUG, msg)
    @JvmStatic fun debug(msg: String?) = write(Log.DEBUG, msg)
    @JvmStatic fun logDebug(msg: String?) = write(Log.DEBUG, msg)
    @JvmStatic fun log(msg: String?) = write(Log.DEBUG, msg)
    @JvmStatic fun log(tag: String?, msg: String?) { if (logEnabled) Log.d(tag ?: TAG, msg.toString()) }
    @JvmStatic fun write(msg: String?) = write(Log.DEBUG, msg)
    @JvmStatic fun info(msg: String?) = write(Log.INFO, msg)
    @JvmStatic fun warn(msg: String?) = write(Log.WARN, msg)

    @JvmStatic fun error(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic fun logError(error: Throwable?) {
        Log.e(TAG, error?.message.toString(), error)
    }

    @JvmStatic fun logWithFlag(msg: String?, flag: Any?) = write(Log.DEBUG, msg + flag)
    @JvmStatic fun logWithInt(msg: String?, value: Int) = write(Log.DEBUG, msg + value)
    @JvmStatic fun logWithMessage(msg: String?, message: String?) = write(Log.DEBUG, msg + message)

    /** Posts a MessageEvent of the given type on the bus. */
    @JvmStatic fun postEvent(type: String, bus: EventBus) {
        bus.post(MessageEvent(type))
    }

    private fun write(level: Int, msg: String?) {
        if (logEnabled) Log.println(level, TAG, msg.toString())
    }
}
