package com.dradanor.orunningplus.view.ecg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Draws an ECG trace on a millimetre grid. setData takes the samples as the stored text
 * (numbers separated by commas); mode 0 fits the whole trace into the view (cards and lists),
 * any other mode draws it at a fixed pitch of two pixels a sample (the detail screen).
 */
class EcgShowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var samples: IntArray = IntArray(0)
    private var mode = 0

    private val gridPaint = Paint().apply { color = Color.argb(60, 255, 0, 0); strokeWidth = 1f }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    /** Replay position: only the samples up to this index are drawn; -1 draws the whole trace. */
    private var drawUpTo = -1

    fun setData(data: String?, mode: Int) {
        this.mode = mode
        samples = data?.split(',', ' ', ';', '|')?.mapNotNull { it.trim().toIntOrNull() }?.toIntArray() ?: IntArray(0)
        drawUpTo = -1
        requestLayout()
        invalidate()
    }

    /**
     * Moves the replay to [timeMs] from the start of the recording (one sample every
     * [SAMPLE_MS] ms, the replay's pace) and gives the sample index it starts from.
     */
    fun setLastTime(timeMs: Int): Int {
        val index = (timeMs / SAMPLE_MS).coerceIn(0, maxOf(0, samples.size - 1))
        drawUpTo = index
        invalidate()
        return index
    }

    /** Draws the trace up to sample [index] and keeps that point in sight in a scrolling parent. */
    fun scrollAndDraw(index: Int) {
        drawUpTo = index.coerceIn(0, maxOf(0, samples.size - 1))
        val px = (drawUpTo * (if (mode == 0) width.toFloat() / maxOf(1, samples.size - 1) else 2f)).toInt()
        (parent as? android.widget.HorizontalScrollView)?.scrollTo(maxOf(0, px - (parent as View).width / 2), 0)
        invalidate()
    }

    /** Appends one live sample (the measuring screen) and redraws the last [LIVE_SAMPLES] samples. */
    fun showLine(value: Int) {
        val kept = if (samples.size >= LIVE_SAMPLES) samples.copyOfRange(samples.size - LIVE_SAMPLES + 1, samples.size) else samples
        samples = kept + value
        drawUpTo = -1
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mode != 0 && samples.isNotEmpty()) {
            val w = resolveSize(samples.size * 2, widthMeasureSpec)
            setMeasuredDimension(w, getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = 20f
        var x = 0f
        while (x < width) { canvas.drawLine(x, 0f, x, height.toFloat(), gridPaint); x += step }
        var y = 0f
        while (y < height) { canvas.drawLine(0f, y, width.toFloat(), y, gridPaint); y += step }
        if (samples.size < 2) return
        val min = samples.minOrNull() ?: 0
        val max = samples.maxOrNull() ?: 0
        val range = if (max == min) 1f else (max - min).toFloat()
        val dx = if (mode == 0) width.toFloat() / (samples.size - 1) else 2f
        val path = Path()
        samples.forEachIndexed { i, v ->
            if (drawUpTo in 0 until i) return@forEachIndexed
            val px = i * dx
            val py = height - (v - min) / range * height * 0.8f - height * 0.1f
            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        canvas.drawPath(path, linePaint)
    }

    companion object {
        /** Milliseconds between two samples as the replay screen plays them. */
        const val SAMPLE_MS = 8

        /** Samples a live trace keeps: four seconds at the replay's pace. */
        const val LIVE_SAMPLES = 500
    }
}
