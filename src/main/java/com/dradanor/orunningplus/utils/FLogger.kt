package com.dradanor.orunningplus.utils

/**
 * The settings screen's log calls; they write through LogConfig.
 */
object FLogger {
    @JvmStatic fun d(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun e(msg: Any?) = LogConfig.e(msg)
}
