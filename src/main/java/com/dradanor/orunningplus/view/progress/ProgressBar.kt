package com.dradanor.orunningplus.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A flat bar with rounded ends: a light track and the done part (setPercent 0..1) in the bar
 * colour, for the heart-rate zone rows.
 */
class ProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var percent = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6B6B") }
    private val rect = RectF()
    private var label: String? = null
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setPercent(percent: Float) {
        this.percent = if (percent.isNaN() || percent < 0f) 0f else percent.coerceAtMost(1f)
        invalidate()
    }

    /** The pace rows: the bar share, and the text drawn over the bar's start in [textColor]. */
    fun setPercent(percent: Float, text: String?, textColor: Int) {
        label = text
        labelPaint.color = textColor
        setPercent(percent)
    }

    fun getPercent(): Float = percent

    fun setColor(color: Int) { barPaint.color = color; invalidate() }

    fun setTrackColor(color: Int) { trackPaint.color = color; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, trackPaint)
        if (percent > 0f) {
            rect.set(0f, 0f, maxOf(width * percent, height.toFloat()), height.toFloat())
            canvas.drawRoundRect(rect, r, r, barPaint)
        }
        label?.let {
            labelPaint.textSize = height * 0.6f
            val baseline = height / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f
            canvas.drawText(it, r, baseline, labelPaint)
        }
    }
}
