package com.dradanor.orunningplus.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A progress ring: a track in the default colour, the done part shaded from the start to the end
 * colour, a centre text with a smaller text under it, and optionally an icon above the centre.
 * setPercent takes 0..1 (more is drawn as a full ring).
 */
open class ProgressCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var percent = 0f
        private set
    private var startColor = Color.parseColor("#4CD964")
    private var endColor = Color.parseColor("#4CD964")
    private var defaultColor = Color.parseColor("#E5E5E5")
    private var centerStr = ""
    private var bottomStr = ""
    private var icon: Drawable? = null
    private var bodyComposition = false

    private val density = resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val oval = RectF()

    fun setPercent(percent: Float) {
        this.percent = if (percent.isNaN() || percent < 0f) 0f else percent
        invalidate()
    }

    fun setStartColor(color: Int) { startColor = color; invalidate() }
    fun setEndColor(color: Int) { endColor = color; invalidate() }
    fun setDefaultColor(color: Int) { defaultColor = color; invalidate() }
    fun setCenterStr(text: String?) { centerStr = text ?: ""; invalidate() }
    fun setCenterInt(value: Int) = setCenterStr(value.toString())
    fun setCenterFloat(value: Float) = setCenterStr(String.format(java.util.Locale.ENGLISH, "%.1f", value))
    /** The small text under the centre (a unit). */
    fun setCenterAndBottom(bottom: String?) { bottomStr = bottom ?: ""; invalidate() }
    fun setCenterAndBottomStr(center: String?, bottom: String?) { centerStr = center ?: ""; bottomStr = bottom ?: ""; invalidate() }
    fun setTextColor(color: Int) { textPaint.color = color; invalidate() }

    /** The icon above the centre and the ring's colour. */
    fun setIconAndColor(iconRes: Int, color: Int) {
        icon = ContextCompat.getDrawable(context, iconRes)
        startColor = color
        endColor = color
        invalidate()
    }

    /** Body-composition rings show the centre text only, without the unit line. */
    fun setBodyComposition(bodyComposition: Boolean) { this.bodyComposition = bodyComposition; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = ringPaint.strokeWidth
        val size = minOf(width, height).toFloat()
        val left = (width - size) / 2 + stroke / 2
        val top = (height - size) / 2 + stroke / 2
        oval.set(left, top, left + size - stroke, top + size - stroke)
        ringPaint.shader = null
        ringPaint.color = defaultColor
        canvas.drawArc(oval, 0f, 360f, false, ringPaint)
        val sweep = 360f * percent.coerceAtMost(1f)
        if (sweep > 0f) {
            ringPaint.shader = SweepGradient(oval.centerX(), oval.centerY(), intArrayOf(startColor, endColor), null)
            canvas.save()
            canvas.rotate(-90f, oval.centerX(), oval.centerY())
            canvas.drawArc(oval, 0f, sweep, false, ringPaint)
            canvas.restore()
        }
        val cx = width / 2f
        var cy = height / 2f
        icon?.let {
            val s = (size / 5).toInt()
            it.setBounds((cx - s / 2).toInt(), (cy - s * 1.6f).toInt(), (cx + s / 2).toInt(), (cy - s * 0.6f).toInt())
            it.draw(canvas)
        }
        textPaint.textSize = size / 6
        canvas.drawText(centerStr, cx - textPaint.measureText(centerStr) / 2, cy + textPaint.textSize / 3, textPaint)
        if (!bodyComposition && bottomStr.isNotEmpty()) {
            textPaint.textSize = size / 12
            cy += size / 6
            canvas.drawText(bottomStr, cx - textPaint.measureText(bottomStr) / 2, cy, textPaint)
        }
    }

    companion object {
        /** One frame of a progress animation: the animated value is the ring's new percent. */
        @JvmStatic
        fun updateProgressFromAnimator(index: Int, view: ProgressCircle, animation: ValueAnimator) {
            (animation.animatedValue as? Number)?.let { view.setPercent(it.toFloat()) }
        }
    }
}
