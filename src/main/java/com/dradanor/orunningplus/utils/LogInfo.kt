package com.dradanor.orunningplus.utils

/**
 * The Drive backup's log calls; they write through LogConfig.
 */
object LogInfo {
    @JvmStatic fun d(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun e(msg: Any?) = LogConfig.e(msg)
}
