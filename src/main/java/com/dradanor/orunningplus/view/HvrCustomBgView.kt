package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Background of the HRV chart: three horizontal bands (low, normal, high) from bottom to top. */
class HvrCustomBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint()
    private val bands = intArrayOf(Color.argb(30, 255, 99, 71), Color.argb(30, 76, 217, 100), Color.argb(30, 255, 204, 0))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height / bands.size.toFloat()
        bands.forEachIndexed { i, c ->
            paint.color = c
            canvas.drawRect(0f, height - h * (i + 1), width.toFloat(), height - h * i, paint)
        }
    }
}
