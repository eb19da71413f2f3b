package com.dradanor.orunningplus.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A level scale: a bar split into equal segments of the level colours with a marker at the
 * current position (setCurrX, 0..100).
 */
class LevelProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var levelColors = intArrayOf(Color.parseColor("#4CD964"), Color.parseColor("#FFCC00"), Color.parseColor("#FF9500"), Color.parseColor("#FF3B30"))
    private var currX = 0
    /** Which measurement the scale shows (the screen's type number, e.g. 8 body temperature). */
    private var measureType = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setLevelColors(vararg colors: Int) {
        if (colors.isNotEmpty()) levelColors = colors
        invalidate()
    }

    fun setModelType(type: Int) {
        measureType = type
        invalidate()
    }

    fun setCurrX(percent: Int) {
        currX = percent.coerceIn(0, 100)
        invalidate()
    }

    /** Blood pressure: the diastolic [low] and systolic [high] values, each marked on the scale (0..100). */
    fun setCurrXBP(low: Int, high: Int) {
        currXLow = low.coerceIn(0, 100)
        currXHigh = high.coerceIn(0, 100)
        hasBloodPressure = true
        invalidate()
    }

    private var currXLow = 0
    private var currXHigh = 0
    private var hasBloodPressure = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barTop = height * 0.4f
        val segment = width / levelColors.size.toFloat()
        levelColors.forEachIndexed { i, c ->
            paint.color = c
            canvas.drawRect(segment * i, barTop, segment * (i + 1), height.toFloat(), paint)
        }
        paint.color = Color.DKGRAY
        val x = width * currX / 100f
        canvas.drawCircle(x.coerceIn(barTop / 2, width - barTop / 2), barTop / 2, barTop / 2, paint)
        if (hasBloodPressure) {
            for (value in intArrayOf(currXLow, currXHigh)) {
                val bx = width * value / 100f
                canvas.drawCircle(bx.coerceIn(barTop / 2, width - barTop / 2), barTop / 2, barTop / 2, paint)
            }
        }
    }
}
