package logging

import android.util.Log
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig

/** The app's debug log (MainEventHandler's) as the screens and the DFU code call it. */
object LogHelper {
    @JvmField val TAG: String = LogConfig.TAG

    @JvmStatic fun logDebugObject(msg: Any?) = MainEventHandler.logDebugObject(msg)
    @JvmStatic fun logDebug(tag: String?, msg: Any?) = MainEventHandler.logDebug(tag, msg)
    @JvmStatic fun log(tag: String?, msg: Any?) = MainEventHandler.logDebug(tag, msg)
    @JvmStatic fun logd(msg: String?, value: Any?) = MainEventHandler.logDebugObject(msg + value)
    @JvmStatic fun logValue(msg: String?, value: Any?) = MainEventHandler.logDebugObject(msg + value)
    @JvmStatic fun logWithValue(msg: String?, value: Any?) = MainEventHandler.logDebugObject(msg + value)
    @JvmStatic fun logError(msg: String?, error: Throwable?) = MainEventHandler.logError(msg, error)

    /** Logs the builder's text followed by the value under the tag. */
    @JvmStatic fun appendAndLog(builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(value)
        Log.d(tag, builder.toString())
    }
}
