package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.bean.BpEntry

/**
 * Blood-pressure day chart: one column per hour from diastolic to systolic pressure, the hours
 * 0, 6, 12, 18 and 24 under them. A tap on an hour tells the listener its position and entry.
 */
class AccumulationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnBarClickListener {
        fun onBarClick(x: Int, data: BpEntry)
    }

    private var data: List<BpEntry> = emptyList()
    private var listener: OnBarClickListener? = null
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6B6B"); strokeCap = Paint.Cap.ROUND }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textSize = 10 * density }

    fun setBPData(data: List<BpEntry>) {
        this.data = data
        invalidate()
    }

    fun setOnBarClickListener(listener: OnBarClickListener?) {
        this.listener = listener
    }

    private fun columnWidth(): Float = width / HOURS.toFloat()
    private fun chartBottom(): Float = height - textPaint.textSize * 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cw = columnWidth()
        val bottom = chartBottom()
        barPaint.strokeWidth = cw / 2
        data.take(HOURS).forEachIndexed { i, entry ->
            if (entry.sbp < 1) return@forEachIndexed
            val x = cw * (i + 0.5f)
            canvas.drawLine(x, bottom - entry.dbp.coerceIn(0, MAX) * bottom / MAX, x, bottom - entry.sbp.coerceIn(0, MAX) * bottom / MAX, barPaint)
        }
        for (hour in 0..HOURS step 6) {
            val text = hour.toString()
            val x = (cw * hour - textPaint.measureText(text) / 2).coerceIn(0f, width - textPaint.measureText(text))
            canvas.drawText(text, x, height - textPaint.textSize / 2, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val i = (event.x / columnWidth()).toInt()
            data.getOrNull(i)?.let { listener?.onBarClick(i, it) }
        }
        return true
    }

    companion object {
        private const val HOURS = 24
        private const val MAX = 200
    }
}
