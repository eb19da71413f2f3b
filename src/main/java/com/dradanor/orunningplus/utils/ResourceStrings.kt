package com.dradanor.orunningplus.utils

// Resource look-ups that files of this package import by name: the application's strings and colours.

fun getString2(resId: Int): String = MapTrackUtils.getString(resId)
fun getColor(resId: Int): Int = MapTrackUtils.getColor(resId)
