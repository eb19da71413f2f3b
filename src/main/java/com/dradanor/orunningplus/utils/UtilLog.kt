package com.dradanor.orunningplus.utils

/**
 * Debug lines that are written only while the caller's switch (LogConfig.myLogSwitch) is on.
 */
object UtilLog {
    @JvmStatic
    fun d(enabled: Boolean, msg: Any?) {
        if (enabled) LogConfig.d(msg)
    }
}
