package com.dradanor.orunningplus.manager

import android.util.Log

/** Logs the text at error level, as the save blocks call it ("...".e()). */
internal fun String.e() {
    Log.e("manager", this)
}
