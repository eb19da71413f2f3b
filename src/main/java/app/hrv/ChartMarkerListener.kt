/*
 * Shows one day's HRV reading and a marker when a point on the week chart is picked. The chart
 * calls getNumber with a day index and a horizontal offset. The listener reads that day's entry
 * from the fragment's heartRateEntries, fills the value and date labels, and places a freshly
 * inflated marker in the container. The last marker is kept in the shared viewRef, so each call
 * removes it before adding a new one.
 */
package app.hrv

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.PunctateChartView
import app.handler.DateUtils
import kotlin.jvm.internal.Ref

class ChartMarkerListener(
    private val container: RelativeLayout,
    private val viewRef: Ref.ObjectRef<View?>,
    private val fragment: HrvDetailsWeekFragment,
) : PunctateChartView.getNumberListener {
    override fun getNumber(index: Int, leftMargin: Int, isLeftOrRight: Int) {
        //竖线去除后重新添加
        container.removeView(viewRef.element)
        LogConfig.d("myChartView ---setListener heartRateEntryList:${fragment.heartRateEntries[index]} ${leftMargin} ${isLeftOrRight}")
        // Days without data hold 0 for both bounds, so a max below 1 shows dashes and returns with
        // the old marker already removed.
        if (fragment.heartRateEntries[index].maxValue < 1) {
            // 无数据
            fragment.mBind.tvHrvValue.text = "--"
            fragment.mBind.tvHrvDate.text = "--"
            return
        }
        val heartRateMinValue = fragment.heartRateEntries[index].minValue
        val heartRateMaxValue = fragment.heartRateEntries[index].maxValue
        // The id is the day index within the week (0 to 6), added to fragment.endDate, the week's
        // first day, to build the dd/MM label; id 2 gives the third day.
        val heartRateTime = fragment.heartRateEntries[index].id
        if (heartRateMinValue == heartRateMaxValue) {
            // 最大值和最小值一样，只显示一个值
            fragment.mBind.tvHrvValue.text = heartRateMinValue.toString()
        } else {
            fragment.mBind.tvHrvValue.text = "$heartRateMinValue - $heartRateMaxValue"
        }

        // 使用 formatDateString 格式化日期
        fragment.mBind.tvHrvDate.text = DateUtils.formatDateString(
            "dd/MM", DateUtilsHolder.addDays(
                heartRateTime, fragment.endDate
            )
        ).toString()
        viewRef.element = LayoutInflater.from(fragment.activity)
            .inflate(R.layout.layout_shouru_zhichu_2, null) as LinearLayout
        viewRef.element!!.measure(0, 0)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Only the horizontal position comes from the chart; the marker keeps its wrap-content
        // size.
        lp.leftMargin = leftMargin
        viewRef.element?.layoutParams = lp
        container.addView(viewRef.element)
    }
}
