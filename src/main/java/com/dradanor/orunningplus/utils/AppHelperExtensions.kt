package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

// Short forms of ZenmefenUtils and MapTrackUtils calls that the screens import one by one.


fun Any?.logD() = MainEventHandler.logDebugObject(this)

/** "language_COUNTRY" of the app locale. */
fun getLanguageCode(): String = ZenmefenUtils.getLanguageCode()

fun getString(resId: Int): String = MapTrackUtils.getString(resId)
fun lsString(resId: Int): String = MapTrackUtils.getString(resId)
fun resStr(resId: Int): String = MapTrackUtils.getString(resId)

/** The string resource this id names. */
fun Int.getText(): String = MapTrackUtils.getString(this)

/** The temperature in the user's unit, to one decimal. */
fun Float.getTemperatureValue(): Float = ZenmefenUtils.formatTemperature(this)

/** The text of the app asset [fileName]. */
fun readAssetText(fileName: String): String =
    MapTrackUtils.getContext().assets.open(fileName).bufferedReader().use { it.readText() }
