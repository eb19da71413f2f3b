/*
 * Stacks one HomeLinChartView per SleepLineChartData entry in a vertical LinearLayout. setData
 * stores the list and a pixel width and clears the old rows, and buildChart then derives chart
 * heights from that width and adds a view for each entry. Call setData before buildChart. The
 * single-argument constructor sets the vertical orientation and builds while no data is set, so it
 * adds no rows.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

class HomeLinChartLayout : LinearLayout {
    private var dataList: List<SleepLineChartData>? = null
    private var width = 0
    private var mode = 0

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context) {
        orientation = VERTICAL

        buildChart()
    }

    /**
     * Measures the pixel bounds of "M" at a 3dp text size and returns them as [width, height].
     */
    private fun getTextWH(): IntArray {
        val rect = Rect()

        val paint = Paint()
        paint.textSize = MainEventHandler.dpToPx(context, 3f).toFloat()
        paint.getTextBounds("M", 0, 1, rect)

        val w: Int = rect.width()
        val h: Int = rect.height()
        return intArrayOf(w, h)
    }

    /**
     * @param list
     * @param width
     */
    fun setData(list: ArrayList<SleepLineChartData>?, width: Int) {
        dataList = list
        this.width = width
        mode = 0
        // Clearing here keeps the next buildChart from appending to the previous rows; nothing is
        // rebuilt until buildChart is called.
        removeAllViews()

    }

    fun buildChart() {
        dataList?.also {
            // A null or empty list adds no rows.
            if (it.isNullOrEmpty()) return

            val width = width
            var len = 10

            if (mode == 0) {
                //计算出文字最大的 那个
                for (time in it) {
                    // len starts at 10 and only grows to the longest non-empty sleepLatency, so
                    // lengths 6 and 12 give 12.
                    if (!TextUtils.isEmpty(time.sleepLatency) && len <= time.sleepLatency!!.length) {
                        len = time.sleepLatency!!.length
                    }
                }
                //获得 "M" 的宽度
                val wh = getTextWH()
                val textW = wh[0]
                val keep = MainEventHandler.dpToPx(context, 10f)
            }

            // Chart height is the given width minus 200 px. For a width of 1080 it is 880, which
            // below gives mChartH2 123.2, mChartH3 184.8 and mChartTop1 44.
            val chartH = width - 200


            //右侧图表宽度
            val chartW = width - MainEventHandler.dpToPx(context, 10f)
            //单个高度
            val itemH = MainEventHandler.dpToPx(context, 32f)


            // Every row is 10dp narrower than the given width and 32dp tall, and weight 1 shares
            // out any spare height.
            val params = LayoutParams(
                chartW,
                itemH, 1.0F
            )
            params.gravity = Gravity.CENTER

            val chartHeight = chartH.toFloat()


            for (i in it.indices) {
                val chartOBJ = it[i]
                val line: HomeLinChartView = HomeLinChartView(context)
                line.chartHeight = chartHeight
                line.mChartH1 = chartHeight * 0F
                line.mChartH2 = chartHeight * 0.14F
                line.mChartH3 = chartHeight * 0.21F
                line.mChartTop1 = chartHeight * 0.05F
                line.mChartTop2 = line.mChartTop1
                line.mChartTop3 = line.mChartH2
                line.mData = chartOBJ
                // postInvalidate queues a redraw so the view paints the newly set data.
                line.postInvalidate()
                if (i == 0) {
                    //mode 1 下第一行使用更高的行高
                    if (mode == 1) {
                        val firstW = width - MainEventHandler.dpToPx(context, 10f)
                        val firstH = MainEventHandler.dpToPx(context, 40f)
                        val firstParams = LayoutParams(
                            firstW,
                            firstH, 1.0F
                        )
                        firstParams.gravity = Gravity.CENTER
                        addView(line, firstParams)
                    } else {
                        addView(line, params)
                    }
                } else {
                    addView(line, params)
                }
            }
        }
    }

    companion object {
        private val dpConverter = DeviceManager(12, 0)
    }
}
