/*
 * Groups the font size, the color (white by default) and separate hour and minute center points
 * used to draw the time.
 */
package com.dradanor.orunningplus.bean

import android.graphics.Color
import android.graphics.Point
import android.util.Size

data class DialTimeModel(
    val fontSize: Size,
    val fontColor: Int = Color.WHITE,
    val hPoint: Point, // 中心点；h：hour的缩写，m：minute的缩写
    val mPoint: Point,
)
