package logging

import android.util.Log

/**
 * The watch SDKs' logger: tag(...) (also e/setTag) names the tag of the next lines on this thread, and each
 * other call writes one Logcat line of its name and values.
 */
object DfuLogger {
    private const val DEFAULT_TAG = "DfuLogger"
    private val pendingTag = ThreadLocal<String?>()

    @JvmStatic fun tag(tag: String?): DfuLogger { pendingTag.set(tag); return this }
    @JvmStatic fun setTag(tag: String?): DfuLogger = tag(tag)
    @JvmStatic fun e(tag: String?): DfuLogger = tag(tag)

    @JvmStatic fun log(vararg args: Any?) = write(Log.DEBUG, "log", args)
    @JvmStatic fun debug(vararg args: Any?) = write(Log.DEBUG, "debug", args)
    @JvmStatic fun trace(vararg args: Any?) = write(Log.VERBOSE, "trace", args)
    @JvmStatic fun logVerbose(vararg args: Any?) = write(Log.VERBOSE, "logVerbose", args)
    @JvmStatic fun info(vararg args: Any?) = write(Log.INFO, "info", args)
    @JvmStatic fun i(vararg args: Any?) = write(Log.INFO, "i", args)
    @JvmStatic fun logInfo(vararg args: Any?) = write(Log.INFO, "logInfo", args)
    @JvmStatic fun logMessage(vararg args: Any?) = write(Log.INFO, "logMessage", args)
    @JvmStatic fun logDevice(vararg args: Any?) = write(Log.INFO, "logDevice", args)
    @JvmStatic fun logState(vararg args: Any?) = write(Log.INFO, "logState", args)
    @JvmStatic fun logType(vararg args: Any?) = write(Log.INFO, "logType", args)
    @JvmStatic fun logThread(vararg args: Any?) = write(Log.DEBUG, "logThread", args)
    @JvmStatic fun logThreadName(vararg args: Any?) = write(Log.DEBUG, "logThreadName", args)
    @JvmStatic fun logProgress(vararg args: Any?) = write(Log.INFO, "logProgress", args)
    @JvmStatic fun logConnect(vararg args: Any?) = write(Log.INFO, "logConnect", args)
    @JvmStatic fun logReset(vararg args: Any?) = write(Log.INFO, "logReset", args)
    @JvmStatic fun logAction(vararg args: Any?) = write(Log.INFO, "logAction", args)
    @JvmStatic fun logHeader(vararg args: Any?) = write(Log.INFO, "logHeader", args)
    @JvmStatic fun logDfuEvent(vararg args: Any?) = write(Log.INFO, "logDfuEvent", args)
    @JvmStatic fun start(vararg args: Any?) = write(Log.INFO, "start", args)
    @JvmStatic fun stop(vararg args: Any?) = write(Log.INFO, "stop", args)
    @JvmStatic fun refresh(vararg args: Any?) = write(Log.INFO, "refresh", args)
    @JvmStatic fun flush(vararg args: Any?) = write(Log.INFO, "flush", args)
    @JvmStatic fun logWarn(vararg args: Any?) = write(Log.WARN, "logWarn", args)
    @JvmStatic fun logEmptyHeader(vararg args: Any?) = write(Log.WARN, "logEmptyHeader", args)
    @JvmStatic fun logIdMismatch(vararg args: Any?) = write(Log.WARN, "logIdMismatch", args)
    @JvmStatic fun error(vararg args: Any?) = write(Log.ERROR, "error", args)
    @JvmStatic fun logError(vararg args: Any?) = write(Log.ERROR, "logError", args)
    @JvmStatic fun logFailure(vararg args: Any?) = write(Log.ERROR, "logFailure", args)
    @JvmStatic fun logDfuError(vararg args: Any?) = write(Log.ERROR, "logDfuError", args)
    @JvmStatic fun logManagerError(vararg args: Any?) = write(Log.ERROR, "logManagerError", args)

    private fun write(level: Int, name: String, args: Array<out Any?>) {
        val tag = pendingTag.get() ?: DEFAULT_TAG
        pendingTag.set(null)
        Log.println(level, tag, if (args.isEmpty()) name else name + " " + args.joinToString(", "))
    }
}
