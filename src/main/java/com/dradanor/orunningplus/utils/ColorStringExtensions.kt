package com.dradanor.orunningplus.utils

import android.graphics.Color

/**
 * A theme colour text ("#rrggbb") as a colour int, read like ZenmefenUtils.parseColorOrDefault:
 * empty or missing falls back to white; malformed text still throws.
 */
fun String?.parseColorOrDefault(): Int =
    if (isNullOrEmpty()) Color.parseColor("#ffffff") else Color.parseColor(this)
