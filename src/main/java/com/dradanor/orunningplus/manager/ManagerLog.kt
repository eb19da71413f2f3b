package com.dradanor.orunningplus.manager

import android.util.Log

/** Logs the text at error level, as the save blocks call it ("...".e()). */
internal fun String.e() {
    Log.e("manager", this)
}

/** Logs the text at debug level, as the ZH manager calls it ("...".logDebug()). */
internal fun String.logDebug() {
    Log.d("manager", this)
}

/** Logs the text at error level, as the ZH manager calls it ("...".logError()). */
internal fun String.logError() {
    Log.e("manager", this)
}

/** Logs the error with its stack at error level. */
internal fun Throwable.logError() {
    Log.e("manager", toString(), this)
}
