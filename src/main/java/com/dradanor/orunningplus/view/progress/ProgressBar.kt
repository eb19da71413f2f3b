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

    /** A second share (0..1) drawn under the done part in a lighter shade of the bar colour. */
    private var secondaryPercent = 0f

    fun setSecondaryPercent(percent: Float) {
        secondaryPercent = if (percent.isNaN() || percent < 0f) 0f else percent.coerceAtMost(1f)
        invalidate()
    }

    companion object {
        /** Frame of the main progress animation (ProgressAnimatorListener mode 0): its value is the share. */
        @JvmStatic
        fun onProgressAnimatorUpdate(bar: ProgressBar, animator: android.animation.ValueAnimator) {
            (animator.animatedValue as? Number)?.let { bar.setPercent(it.toFloat()) }
        }

        /** Frame of the secondary progress animation (ProgressAnimatorListener other modes). */
        @JvmStatic
        fun onSecondaryAnimatorUpdate(bar: ProgressBar, animator: android.animation.ValueAnimator) {
            (animator.animatedValue as? Number)?.let { bar.setSecondaryPercent(it.toFloat()) }
        }
    }

    fun setColor(color: Int) { barPaint.color = color; invalidate() }

    fun setTrackColor(color: Int) { trackPaint.color = color; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, trackPaint)
        if (secondaryPercent > 0f) {
            val alpha = barPaint.alpha
            barPaint.alpha = alpha * 2 / 5
            rect.set(0f, 0f, maxOf(width * secondaryPercent, height.toFloat()), height.toFloat())
            canvas.drawRoundRect(rect, r, r, barPaint)
            barPaint.alpha = alpha
        }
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
