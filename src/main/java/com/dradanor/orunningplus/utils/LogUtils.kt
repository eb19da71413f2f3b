package com.dradanor.orunningplus.utils

/**
 * The app's log calls under the name LogUtils; they write through LogConfig under its tag.
 */
object LogUtils {
    @JvmStatic fun d(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun w(msg: Any?) = LogConfig.w(msg)
    @JvmStatic fun e(msg: Any?) = LogConfig.e(msg)
    @JvmStatic fun e(msg: String, t: Throwable?) = LogConfig.logError(msg, t)
    @JvmStatic fun logDebug(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun logDebugObject(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun logErrorObject(msg: Any?) = LogConfig.e(msg)
}
