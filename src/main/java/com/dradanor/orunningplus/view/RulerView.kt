package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A horizontal ruler that the finger drags under a fixed centre cursor. One small tick is one
 * unit, every fifth tick is a middle tick and every tenth a long tick with its number. The value
 * under the cursor is reported while scrolling (onScrollResult) and when the finger lifts
 * (onEndResult), as whole numbers in text.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnChooseResulterListener {
        fun onEndResult(result: String?)
        fun onScrollResult(result: String?)
    }

    private var listener: OnChooseResulterListener? = null
    private val density = resources.displayMetrics.density
    private val tickSpacing = 10 * density
    private var minScale = 0
    private var maxScale = 1000
    private var current = 0f
    private var lastX = 0f

    private var bgColor = Color.TRANSPARENT
    private var smallColor = Color.GRAY
    private var middleColor = Color.GRAY
    private var cursorColor = Color.GREEN
    private var largeColor = Color.GRAY
    private var numberColor = Color.BLACK
    private var resultColor = Color.GRAY

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = density; textSize = 12 * density }

    fun setOnChooseResulterListener(listener: OnChooseResulterListener?) {
        this.listener = listener
    }

    /** The value the ruler starts at. */
    fun setFirstScale(scale: Float) {
        current = scale.coerceIn(minScale.toFloat(), maxScale.toFloat())
        invalidate()
    }

    fun setAllColor(bg: Int, small: Int, middle: Int, cursor: Int, large: Int, number: Int, result: Int) {
        bgColor = bg; smallColor = small; middleColor = middle; cursorColor = cursor
        largeColor = large; numberColor = number; resultColor = result
        invalidate()
    }

    private fun result(): String = current.roundToInt().toString()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                current = (current - (event.x - lastX) / tickSpacing).coerceIn(minScale.toFloat(), maxScale.toFloat())
                lastX = event.x
                listener?.onScrollResult(result())
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = current.roundToInt().toFloat()
                listener?.onEndResult(result())
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(bgColor)
        val centre = width / 2f
        val h = height.toFloat()
        val first = (current - centre / tickSpacing).toInt() - 1
        val last = (current + centre / tickSpacing).toInt() + 1
        for (v in maxOf(first, minScale)..minOf(last, maxScale)) {
            val x = centre + (v - current) * tickSpacing
            val (len, color) = when {
                v % 10 == 0 -> h * 0.5f to largeColor
                v % 5 == 0 -> h * 0.35f to middleColor
                else -> h * 0.2f to smallColor
            }
            paint.color = color
            canvas.drawLine(x, 0f, x, len, paint)
            if (v % 10 == 0) {
                paint.color = numberColor
                val text = v.toString()
                canvas.drawText(text, x - paint.measureText(text) / 2, h * 0.5f + paint.textSize * 1.2f, paint)
            }
        }
        paint.color = cursorColor
        paint.strokeWidth = density * 2
        canvas.drawLine(centre, 0f, centre, h * 0.6f, paint)
        paint.strokeWidth = density
        paint.color = resultColor
    }
}
