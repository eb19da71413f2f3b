package com.dradanor.orunningplus.utils

/**
 * The dial background screen's log calls; they write through LogConfig.
 */
object ShowUtils {
    @JvmStatic fun logMessage(msg: Any?) = LogConfig.d(msg)
    @JvmStatic fun logWithLabel(label: String?, value: Any?) = LogConfig.d("$label$value")
}
