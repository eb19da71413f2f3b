package logging

import android.util.Log

/** Log lines of the location and watch code: a tag then the message, or bare markers. */
object AppLogger {
    private const val TAG = "AppLogger"

    private fun write(level: Int, args: Array<out Any?>) {
        if (args.size >= 2 && args[0] is String) {
            Log.println(level, args[0] as String, args.drop(1).joinToString(" "))
        } else {
            Log.println(level, TAG, args.joinToString(" "))
        }
    }

    @JvmStatic fun trace(vararg args: Any?) = write(Log.VERBOSE, args)
    @JvmStatic fun debug(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun log(vararg args: Any?) = write(Log.DEBUG, args)
    @JvmStatic fun info(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun reset(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun logSkipped(vararg args: Any?) = write(Log.INFO, args)
    @JvmStatic fun warn(vararg args: Any?) = write(Log.WARN, args)
    @JvmStatic fun error(vararg args: Any?) = write(Log.ERROR, args)
}
