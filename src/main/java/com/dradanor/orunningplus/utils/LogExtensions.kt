package com.dradanor.orunningplus.utils

import android.graphics.Color
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

// Short logging and colour helpers that files of this package import by name; the logging goes
// through MainEventHandler.

fun logDebugObject(msg: Any?) = MainEventHandler.logDebugObject(msg)
fun debugObject(msg: Any?) = MainEventHandler.logDebugObject(msg)
fun mLogDebug(msg: Any?) = MainEventHandler.logDebugObject(msg)
fun logMessage(msg: Any?) = MainEventHandler.logDebugObject(msg)
fun log(msg: Any?) = MainEventHandler.logDebugObject(msg)
fun logD(msg: Any?) = MainEventHandler.logDebugObject(msg)
fun logErrorObject(msg: Any?) = MainEventHandler.logErrorObject(msg)
fun logError(msg: String?, t: Throwable?) = MainEventHandler.logError(msg, t)
@JvmName("logErrorOn")
fun String.logError(t: Throwable?) = MainEventHandler.logError(this, t)
fun Any?.logW() = MainEventHandler.logWarn(this)
@JvmName("dOn")
fun Any?.d() = MainEventHandler.logDebugObject(this)
@JvmName("pOn")
fun Any?.p() = MainEventHandler.logDebugObject(this)
// The same calls on the value to log ("text".logDebugObject()).
@JvmName("logDebugObjectOn")
fun Any?.logDebugObject() = MainEventHandler.logDebugObject(this)
@JvmName("logMessageOn")
fun Any?.logMessage() = MainEventHandler.logDebugObject(this)
@JvmName("logOn")
fun Any?.log() = MainEventHandler.logDebugObject(this)
@JvmName("logErrorObjectOn")
fun Any?.logErrorObject() = MainEventHandler.logErrorObject(this)

/** [color] as a colour; white when it is null or empty (as ZenmefenUtils.parseColorOrDefault). */
fun parseColorOrDefault(color: String?): Int =
    if (color.isNullOrEmpty()) Color.parseColor("#ffffff") else Color.parseColor(color)

// String?.parseColorOrDefault() is in ColorStringExtensions.kt.

fun String.toColorInt(): Int = Color.parseColor(this)


/** The theme colour text as a colour int; white when it is empty, as parseColorOrDefault. */
fun String?.getColorInt(): Int = parseColorOrDefault(this)
