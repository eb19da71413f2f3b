package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.bean.BPWeekBean

/**
 * Blood-pressure month chart: one column per day of the month (as many as setXTitle's titles) from
 * diastolic to systolic pressure, every fifth day's title under it. A tap on a day with a reading
 * tells the listener its position and bean.
 */
class AccumulationMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnBarClickListener {
        fun onBarClick(xPosition: Int, bpBean: BPWeekBean)
    }

    private var data: List<BPWeekBean> = emptyList()
    private var titles: Array<String?> = emptyArray()
    private var listener: OnBarClickListener? = null
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6B6B"); strokeCap = Paint.Cap.ROUND }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textSize = 10 * density }

    fun setBPData(data: List<BPWeekBean>) {
        this.data = data
        invalidate()
    }

    fun setXTitle(titles: Array<String?>) {
        this.titles = titles
        invalidate()
    }

    fun setOnBarClickListener(listener: OnBarClickListener?) {
        this.listener = listener
    }

    private fun days(): Int = maxOf(titles.size, data.size, 1)
    private fun columnWidth(): Float = width / days().toFloat()
    private fun chartBottom(): Float = height - textPaint.textSize * 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cw = columnWidth()
        val bottom = chartBottom()
        barPaint.strokeWidth = cw / 2
        data.forEachIndexed { i, bean ->
            if (bean.sbp < 1) return@forEachIndexed
            val x = cw * (i + 0.5f)
            canvas.drawLine(x, bottom - bean.dbp.coerceIn(0, MAX) * bottom / MAX, x, bottom - bean.sbp.coerceIn(0, MAX) * bottom / MAX, barPaint)
        }
        titles.forEachIndexed { i, t ->
            val text = t ?: return@forEachIndexed
            if (i % 5 != 0 && i != titles.size - 1) return@forEachIndexed
            canvas.drawText(text, cw * (i + 0.5f) - textPaint.measureText(text) / 2, height - textPaint.textSize / 2, textPaint)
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
        private const val MAX = 200
    }
}
