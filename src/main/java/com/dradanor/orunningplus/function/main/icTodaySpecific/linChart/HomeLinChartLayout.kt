/*
 * Stacks one HomeLinChartView row per SleepLineChartData item and sizes every row from a width the
 * caller supplies. The caller sets screenWidth, the mode (through offset or setMode) and dataList,
 * then calls addChartViews or autoOffXAxisVal. The width yields one chartHeight shared by all
 * rows, which fixes each row's band positions and horizontal scale. Nothing is removed here, so
 * each call appends a full new set of rows.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.linChart

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

class HomeLinChartLayout : LinearLayout {
    /**
     * Read only when addChartViews runs. A null or empty list adds no rows, and later changes do
     * not reach rows already added.
     */
    var dataList: List<SleepLineChartData>? = null
    private var width = 0

    /** The width the rows are laid out to (the screen's width). */
    var screenWidth: Int
        get() = width
        set(value) {
            width = value
        }

    /** The row layout (mode): 0 gives every row the same height, 1 a taller first row. */
    var offset: Int
        get() = mode
        set(value) {
            mode = value
        }

    /** Builds the rows from dataList once the page has set it (after removeAllViews). */
    fun autoOffXAxisVal() = addChartViews()

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only this constructor sets vertical orientation and calls addChartViews. At that point
     * dataList is still null, so no rows are added. Views built through the other two constructors
     * keep LinearLayout's default orientation.
     */
    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        addChartViews()
    }

    /**
     * Measures the bounds of a single "M" at 3dp text size and returns them as [width, height] in
     * pixels.
     */
    private fun getTextWH(): IntArray {
        val wh = IntArray(2)
        val rect = Rect()
        val paint = Paint()
        paint.textSize = MainEventHandler.dpToPx(context, 3f).toFloat()
        paint.getTextBounds("M", 0, 1, rect)
        wh[0] = rect.width()
        wh[1] = rect.height()
        return wh
    }

    // 类型
    private var mode = 0

    /** Sets the chart type before addChartViews (TaskRunnable passes 0). */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun addChartViews() {
        if (dataList == null || dataList!!.isEmpty()) {
            return
        }

        if (mode == 0) {
            var maxLength = 10
            for (data in dataList!!) {
                val sleepLatency = data.sleepLatency
                if (!TextUtils.isEmpty(sleepLatency) && maxLength <= sleepLatency!!.length) {
                    maxLength = sleepLatency.length
                }
            }
            val textWidth = getTextWH()[0]
            val leftPadding = MainEventHandler.dpToPx(context, 10f)
        }
        // Each row is a horizontal chart, so the layout width minus 200px becomes the row's
        // chartHeight, which HomeLinChartView uses as its horizontal scale; for example, a width
        // of 1080 gives 880. This line reads the field before the local width below shadows it.
        val chartHeight = width - 200f
        val width = width - MainEventHandler.dpToPx(context, 10f)
        val height = MainEventHandler.dpToPx(context, 32f).toFloat()
        // One params object (width less 10dp, 32dp tall, weight 1, centred) is shared by every row
        // except a mode-1 first row.
        val layoutParams =
            LayoutParams(width, height.toInt(), 1f)
        layoutParams.gravity = Gravity.CENTER
        dataList?.forEachIndexed { index, value ->
            val homeLinChartView = HomeLinChartView(context)
            homeLinChartView.chartHeight = chartHeight
            // Band bounds are fractions of chartHeight: every bottom is at 0.21, the awake and
            // deep tops at 0.05 and the light top at 0.14. With chartHeight 880, awake and deep
            // run from 44 to 184.8px and light from 123.2 to 184.8px.
            homeLinChartView.mChartH1 = 0.21f * chartHeight
            homeLinChartView.mChartH2 = 0.21f * chartHeight
            homeLinChartView.mChartH3 = 0.21f * chartHeight
            homeLinChartView.mChartTop1 = 0.05f * chartHeight
            homeLinChartView.mChartTop2 = 0.14f * chartHeight
            homeLinChartView.mChartTop3 = 0.05f * chartHeight
            homeLinChartView.mData = value
            homeLinChartView.postInvalidate()
            if (index == 0) {
                if (mode == 1) {
                    // The qualified this@HomeLinChartLayout reaches the field, because the local
                    // width above already has 10dp subtracted.
                    val linearParam = LayoutParams(
                        this@HomeLinChartLayout.width - MainEventHandler.dpToPx(
                            context,
                            10f
                        ), MainEventHandler.dpToPx(context, 40f), 1f
                    )
                    linearParam.gravity = Gravity.CENTER
                    addView(homeLinChartView, linearParam)
                } else {
                    addView(homeLinChartView, layoutParams)
                }
            } else {
                addView(homeLinChartView, layoutParams)
            }
        }
    }
}
