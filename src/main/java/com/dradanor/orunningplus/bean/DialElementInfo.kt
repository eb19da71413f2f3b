package com.dradanor.orunningplus.bean

import watch.display.ElementType

/**
 * Element type is fixed, while width, height and icon can be changed after construction; every
 * default is zero or empty.
 */
data class DialElementInfo(
    val type: ElementType,
    val childCount: Int = 0,
    var width: Float = 0f,
    var height: Float = 0f,
    var icon: Int = 0,
    val iconText: String = ""
) {
    // Currently has no effect and returns nothing.
    fun getCenterPointF() {}
}
