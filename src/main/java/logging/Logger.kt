package logging

import android.util.Log

/** Debug log lines of the screens and the watch SDKs' queues; tree is the SDKs' tagged logger. */
object Logger {
    private const val TAG = "Logger"

    @JvmField val tree: LogTree = LogTree.forest

    @JvmStatic fun d(msg: String?) { Log.d(TAG, msg.toString()) }
    @JvmStatic fun i(msg: String?) { Log.i(TAG, msg.toString()) }
    @JvmStatic fun e(msg: String?) { Log.e(TAG, msg.toString()) }
    @JvmStatic fun log(msg: String?, value: Any?) { Log.d(TAG, msg + value) }
    /** A line at an android.util.Log priority (2 verbose .. 7 assert) under the caller's tag. */
    @JvmStatic fun log(priority: Int, tag: String?, msg: String?) { Log.println(priority.coerceIn(Log.VERBOSE, Log.ASSERT), tag ?: TAG, msg.toString()) }

    @JvmStatic fun logWarning(vararg args: Any?) = DfuLogger.logWarn(*args)
    @JvmStatic fun logError(vararg args: Any?) = DfuLogger.logError(*args)
    @JvmStatic fun logInterrupted(vararg args: Any?) = DfuLogger.logWarn("interrupted", *args)
    @JvmStatic fun logQueueStopped(vararg args: Any?) = DfuLogger.logInfo("queue stopped", *args)
    @JvmStatic fun logSequenceMismatch(vararg args: Any?) = DfuLogger.logWarn("sequence mismatch", *args)
    @JvmStatic fun logOperationStarted(vararg args: Any?) = DfuLogger.logInfo("operation started", *args)
    @JvmStatic fun logOperationRunning(vararg args: Any?) = DfuLogger.logInfo("operation running", *args)
    @JvmStatic fun logOperationFinished(vararg args: Any?) = DfuLogger.logInfo("operation finished", *args)
}
