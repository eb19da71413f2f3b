package com.dradanor.orunningplus.utils

/**
 * The log holder that the device managers' write blocks name TEXT_SEPARATOR; it writes through
 * LogConfig.
 */
object TEXT_SEPARATOR {
    @JvmStatic fun logDebugObject(msg: Any?) = LogConfig.d(msg)
}
