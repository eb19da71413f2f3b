package com.dradanor.orunningplus.utils

/**
 * The app's log calls under the name LogUtil; they write through LogConfig, tagged() under the
 * caller's own tag.
 */
object LogUtil {
    @JvmStatic fun d(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun w(msg: Any?) = LogConfig.w(msg)
    @JvmStatic fun logDebug(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun logDebugObject(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun tagged(tag: String?, msg: Any?) = com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugTag(tag, msg)
}
