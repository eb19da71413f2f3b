package com.dradanor.orunningplus.utils

import android.graphics.Color

/**
 * Theme colours as colour ints. A colour is #RRGGBB / #AARRGGBB text or already an int; an empty
 * or missing one gives white, as ZenmefenUtils.parseColorOrDefault does. Malformed text throws,
 * as Color.parseColor does.
 */
object ColorUtils {
    @JvmStatic
    fun parseColor(color: Any?): Int = when (color) {
        is Int -> color
        null -> Color.WHITE
        else -> color.toString().let { if (it.isEmpty()) Color.WHITE else Color.parseColor(it) }
    }

    @JvmStatic fun getColor(color: Any?): Int = parseColor(color)

    @JvmStatic fun parseColorOrDefault(color: String?): Int = parseColor(color)
}
