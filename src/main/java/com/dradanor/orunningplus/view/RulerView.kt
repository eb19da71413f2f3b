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
 * A horizontal ruler that the finger drags under a fixed centre cursor. Its scale is counted in
 * large divisions, as its callers and attributes give it (firstScale, minScale, maxScale): each
 * large division is worth scaleLimit and holds scaleCount small ticks, so the value under the
 * cursor is scale x scaleLimit (firstScale 17 with scaleLimit 10 reads 170). The value is reported
 * while scrolling (onScrollResult) and, snapped to a tick, when the finger lifts (onEndResult).
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnChooseResulterListener {
        fun onEndResult(result: String?)
        fun onScrollResult(result: String?)
    }

    private var listener: OnChooseResulterListener? = null
    private val density = resources.displayMetrics.density
    private val tickSpacing = 10 * density
    private val styled = context.obtainStyledAttributes(attrs, com.dradanor.orunningplus.R.styleable.RulerView)
    private var minScale = styled.getFloat(com.dradanor.orunningplus.R.styleable.RulerView_minScale, 0f)
    private var maxScale = styled.getFloat(com.dradanor.orunningplus.R.styleable.RulerView_maxScale, 100f)
    private val scaleLimit = styled.getFloat(com.dradanor.orunningplus.R.styleable.RulerView_scaleLimit, 10f)
    private val scaleCount = styled.getInt(com.dradanor.orunningplus.R.styleable.RulerView_scaleCount, 10).coerceAtLeast(1)
    /** The scale under the cursor, in large divisions. */
    private var current = styled.getFloat(com.dradanor.orunningplus.R.styleable.RulerView_firstScale, minScale)
        .coerceIn(minScale, maxScale)
    private val unit = styled.getString(com.dradanor.orunningplus.R.styleable.RulerView_unit).orEmpty().also { styled.recycle() }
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

    /** The scale (in large divisions) the ruler starts at. */
    fun setFirstScale(scale: Float) {
        current = scale.coerceIn(minScale, maxScale)
        invalidate()
    }

    fun setAllColor(bg: Int, small: Int, middle: Int, cursor: Int, large: Int, number: Int, result: Int) {
        bgColor = bg; smallColor = small; middleColor = middle; cursorColor = cursor
        largeColor = large; numberColor = number; resultColor = result
        invalidate()
    }

    /** The value under the cursor to the nearest tick, whole numbers without decimals. */
    private fun result(): String {
        val value = (current * scaleCount).roundToInt() * scaleLimit / scaleCount
        return if (value % 1f == 0f) value.roundToInt().toString() else "%.1f".format(java.util.Locale.US, value)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                current = (current - (event.x - lastX) / (tickSpacing * scaleCount)).coerceIn(minScale, maxScale)
                lastX = event.x
                listener?.onScrollResult(result())
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = (current * scaleCount).roundToInt().toFloat() / scaleCount
                listener?.onEndResult(result())
                invalidate()
            }
        }
        return true
    }

    /** Without an exact height the ruler is 80dp high: its ticks, their numbers and the chosen value below. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((80 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(bgColor)
        val centre = width / 2f
        val h = height.toFloat()
        // Small ticks are numbered from 0; every scaleCount-th is a large one with its value.
        val at = current * scaleCount
        val first = (at - centre / tickSpacing).toInt() - 1
        val last = (at + centre / tickSpacing).toInt() + 1
        for (k in maxOf(first, (minScale * scaleCount).roundToInt())..minOf(last, (maxScale * scaleCount).roundToInt())) {
            val x = centre + (k - at) * tickSpacing
            val (len, color) = when {
                k % scaleCount == 0 -> h * 0.5f to largeColor
                scaleCount % 2 == 0 && k % (scaleCount / 2) == 0 -> h * 0.35f to middleColor
                else -> h * 0.2f to smallColor
            }
            paint.color = color
            canvas.drawLine(x, 0f, x, len, paint)
            if (k % scaleCount == 0) {
                paint.color = numberColor
                val text = (k / scaleCount * scaleLimit).roundToInt().toString()
                canvas.drawText(text, x - paint.measureText(text) / 2, h * 0.5f + paint.textSize * 1.2f, paint)
            }
        }
        paint.color = cursorColor
        paint.strokeWidth = density * 2
        canvas.drawLine(centre, 0f, centre, h * 0.6f, paint)
        paint.strokeWidth = density
        paint.color = resultColor
        val size = paint.textSize
        paint.textSize = size * 1.4f
        val text = if (unit.isEmpty()) result() else result() + " " + unit
        canvas.drawText(text, centre - paint.measureText(text) / 2, h - paint.descent(), paint)
        paint.textSize = size
    }
}
