package com.dradanor.orunningplus.utils

/** A theme colour text ("#rrggbb") as a colour int; empty or missing falls back to white. */
fun String?.parseColorOrDefault(): Int = ZenmefenUtils.parseColorOrDefault(this)
