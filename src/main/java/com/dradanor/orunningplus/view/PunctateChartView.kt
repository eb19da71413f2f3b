package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.bean.HeartRateEntry
import java.util.Date

/**
 * Dot chart of ranges (heart rate and the like): each entry of setList is a column whose minimum
 * and maximum are drawn as two dots joined by a line, against maxLine horizontal guide lines
 * interval apart. A tap selects the nearest column; the listener gets its index, its x and the
 * chart width. The column count follows the type as in ColumnarChatView: 0 a day (24 hours),
 * 1 and 3 a week (7 days), otherwise a month (31 days).
 */
class PunctateChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface getNumberListener {
        fun getNumber(index: Int, x: Int, y: Int)
    }

    private var list: List<HeartRateEntry> = emptyList()
    private var type = 0
    private var maxValue = 200
    private var maxLine = 200
    private var interval = 50
    private var minValue = 0
    private var currDate = Date()
    private var selectIndex = -1
    private var touchEnable = true
    private var leftTextVisibility = true
    private var middleLineVisibility = true
    private var model = 0
    @set:JvmName("assignListener") var listener: getNumberListener? = null

    @set:JvmName("assignLineColor") var lineColor = Color.GRAY
    @set:JvmName("assignRightColorBottom") var rightColorBottom = Color.GRAY
    @set:JvmName("assignSelectLeftColor") var selectLeftColor = Color.BLACK
    @set:JvmName("assignSelectRightColor") var selectRightColor = Color.RED

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * density }

    /** Top of the scale, number of guide units and their step; [minValue] is the bottom. */
    @JvmOverloads
    fun setCharViewValue(maxValue: Int, maxLine: Int, interval: Int, minValue: Int = 0) {
        this.maxValue = maxValue
        this.maxLine = maxLine
        this.interval = if (interval <= 0) 1 else interval
        this.minValue = minValue
        invalidate()
    }

    fun setList(list: ArrayList<HeartRateEntry>, type: Int) {
        this.list = list
        this.type = type
        invalidate()
    }

    fun setDate(date: Date) {
        currDate = date
        selectIndex = -1
        invalidate()
    }

    fun setEnable(enabled: Boolean) { touchEnable = enabled }
    fun setLeftTextVisibility(visibility: Boolean) { leftTextVisibility = visibility }
    fun setMiddleLineVisibility(visibility: Boolean) { middleLineVisibility = visibility }
    fun setModel(model: Int) { this.model = model }
    fun setLineColor(color: Int) { lineColor = color }
    fun setRightColorBottom(color: Int) { rightColorBottom = color }
    fun setSelectLeftColor(color: Int) { selectLeftColor = color }
    fun setSelectRightColor(color: Int) { selectRightColor = color }
    fun setListener(listener: getNumberListener) { this.listener = listener }

    /** For screens that take the tapped column as a chart entry: x is its index, y its maximum. */
    fun setListener(listener: com.github.mikephil.charting.listener.OnChartValueSelectedListener) {
        this.listener = object : getNumberListener {
            override fun getNumber(index: Int, x: Int, y: Int) {
                val entry = list.getOrNull(index)
                if (entry == null) listener.onNothingSelected()
                else listener.onValueSelected(com.github.mikephil.charting.data.Entry(index.toFloat(), entry.maxValue.toFloat()))
            }
        }
    }

    private fun columns(): Int = when (type) {
        0 -> 24
        1, 3 -> 7
        else -> 31
    }

    private fun chartLeft(): Float = if (leftTextVisibility) 30 * density else 0f
    private fun chartBottom(): Float = height - 20 * density

    private fun yOf(value: Int): Float {
        val range = (maxValue - minValue).coerceAtLeast(1)
        return chartBottom() - (value - minValue).coerceIn(0, range) * chartBottom() / range
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = chartLeft()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = density
        var v = minValue
        while (v <= maxLine.coerceAtMost(maxValue)) {
            val y = yOf(v)
            paint.color = lineColor
            paint.pathEffect = if (v == minValue) null else DashPathEffect(floatArrayOf(10f, 10f), 0f)
            if (v == minValue || middleLineVisibility) canvas.drawLine(left, y, width.toFloat(), y, paint)
            paint.pathEffect = null
            if (leftTextVisibility) {
                paint.style = Paint.Style.FILL
                paint.color = rightColorBottom
                canvas.drawText(v.toString(), 0f, y, paint)
                paint.style = Paint.Style.STROKE
            }
            v += interval
        }
        val colWidth = (width - left) / columns()
        list.forEach { entry ->
            if (entry.maxValue <= 0) return@forEach
            val x = left + colWidth * (entry.id + 0.5f)
            val selected = entry.id == selectIndex
            paint.color = if (selected) selectRightColor else lineColor
            paint.strokeWidth = 2 * density
            canvas.drawLine(x, yOf(entry.minValue), x, yOf(entry.maxValue), paint)
            paint.style = Paint.Style.FILL
            paint.color = if (selected) selectLeftColor else selectRightColor
            canvas.drawCircle(x, yOf(entry.minValue), 3 * density, paint)
            canvas.drawCircle(x, yOf(entry.maxValue), 3 * density, paint)
            paint.style = Paint.Style.STROKE
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!touchEnable) return false
        if (ev.action == MotionEvent.ACTION_DOWN || ev.action == MotionEvent.ACTION_MOVE) {
            val colWidth = (width - chartLeft()) / columns()
            val index = ((ev.x - chartLeft()) / colWidth).toInt().coerceIn(0, columns() - 1)
            val entry = list.firstOrNull { it.id == index && it.maxValue > 0 }
            if (entry != null && index != selectIndex) {
                selectIndex = index
                invalidate()
                listener?.getNumber(index, (chartLeft() + colWidth * (index + 0.5f)).toInt(), width)
            }
        }
        return true
    }
}
