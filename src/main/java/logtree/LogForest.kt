package logtree

import android.util.Log
import logging.DfuLogger

/**
 * Writes a line through the tree logger (logging.LogTree / DfuLogger, whose tag was set just
 * before) at an android.util.Log priority: VERBOSE and DEBUG as debug, INFO as info, WARN as a
 * warning, ERROR and ASSERT as errors.
 */
object LogForest {
    @JvmStatic
    fun logAtPriority(priority: Int, vararg args: Any?) {
        when {
            priority <= Log.DEBUG -> DfuLogger.debug(*args)
            priority == Log.INFO -> DfuLogger.info(*args)
            priority == Log.WARN -> DfuLogger.logWarn(*args)
            else -> DfuLogger.error(*args)
        }
    }
}
