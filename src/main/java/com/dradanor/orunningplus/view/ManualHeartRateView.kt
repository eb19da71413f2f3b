package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** Live heart-rate line of a manual measurement: each addData appends a reading; the last 60 show. */
class ManualHeartRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val values = ArrayList<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.RED
    }

    fun addData(heartRate: Int) {
        values.add(heartRate)
        if (values.size > MAX_POINTS) values.removeAt(0)
        invalidate()
    }

    /** The colour of the line (the measurement's colour). */
    fun setColorValue(color: Int) {
        paint.color = color
        invalidate()
    }

    fun clearData() {
        values.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.size < 2) return
        val dx = width / (MAX_POINTS - 1).toFloat()
        val path = Path()
        values.forEachIndexed { i, v ->
            val y = height - v.coerceIn(0, MAX_RATE) * height / MAX_RATE.toFloat()
            if (i == 0) path.moveTo(0f, y) else path.lineTo(i * dx, y)
        }
        canvas.drawPath(path, paint)
    }

    companion object {
        private const val MAX_POINTS = 60
        private const val MAX_RATE = 220
    }
}
