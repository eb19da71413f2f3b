package logging

import android.util.Log

/** Debug lines of the in-app messaging pipeline (which campaigns it filters out and why). */
object MessageLogger {
    private const val TAG = "FIAM.Headless"

    @JvmStatic fun debug(msg: String?) { Log.d(TAG, msg.toString()) }
}
