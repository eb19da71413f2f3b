package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The number in [pattern] ("0.00"), rounded half up, with a dot as the decimal sign. */
fun Number.formatFloatValue(pattern: String): String = MainEventHandler.formatFloat(toDouble(), pattern)

/**
 * The MAC address one above this one ("AA:BB:CC:DD:EE:FF" -> "AA:BB:CC:DD:EF:00"): the address
 * a watch takes in its firmware-update mode.
 */
fun String.incrementMacAddress(): String {
    val value = (replace(":", "").toLong(16) + 1) and 0xFFFFFFFFFFFFL
    return String.format("%012X", value).chunked(2).joinToString(":")
}

/** This JSON array as a list of [T]. */
inline fun <reified T> String.jsonToList(): List<T> =
    Gson().fromJson(this, TypeToken.getParameterized(List::class.java, T::class.java).type)
