package com.dradanor.orunningplus.view.gpsClickView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Hold-to-confirm button: while the finger stays down a ring fills over 1.5 seconds
 * (onProgress 0..1); lifting early calls onCancel, a full ring calls onFinish.
 */
class LongClickProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnLongClickStateListener {
        fun onProgress(progress: Float)
        fun onCancel()
        fun onFinish()
    }

    private var listener: OnLongClickStateListener? = null
    private var progress = 0f
    private var showCenter = false
    private val density = resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
        color = Color.BLUE
    }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    fun setOnLongClickStateListener(listener: OnLongClickStateListener?) {
        this.listener = listener
    }

    fun setRingColor(color: Int) {
        ringPaint.color = color
        invalidate()
    }

    /** Draws the stop square in the centre. */
    fun setCenterImage() {
        showCenter = true
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (progress < 1f) {
                    animator?.cancel()
                    progress = 0f
                    invalidate()
                    listener?.onCancel()
                }
            }
        }
        return true
    }

    private fun start() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                listener?.onProgress(progress)
                invalidate()
                if (progress >= 1f) listener?.onFinish()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val s = ringPaint.strokeWidth
        oval.set(s, s, width - s, height - s)
        canvas.drawArc(oval, -90f, 360f * progress, false, ringPaint)
        if (showCenter) {
            val q = minOf(width, height) / 6f
            canvas.drawRect(width / 2f - q, height / 2f - q, width / 2f + q, height / 2f + q, ringPaint.apply { style = Paint.Style.FILL })
            ringPaint.style = Paint.Style.STROKE
        }
    }
}
