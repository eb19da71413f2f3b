/*
 * Month-chart counterpart of the day label handling. On a pick, it reads the entry at the index
 * from the fragment's heartRateEntries, which MonthDateChangeListener fills with one entry per day
 * 1..31, so index 0 is day 1. It shows the min–max range and a "day/month" text whose month comes
 * from fragment.currentMonth. It then swaps the floating label held in the shared ObjectRef for a
 * new one at the picked x offset.
 */
package app.chart.month

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.support.AppUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsMonthBinding
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.PunctateChartView
import kotlin.jvm.internal.Ref

class MonthLabelListener(
    private val container: RelativeLayout,
    private val elementRef: Ref.ObjectRef<View>,
    private val fragment: HeartDetailMonthFragment
) : PunctateChartView.getNumberListener {

    override fun getNumber(index: Int, localX: Int, containerWidth: Int) {
        // 1. 清除旧 View
        container.removeView(elementRef.element)
        LogConfig.d("myChartView ---setListener heartRateEntryList:${fragment.heartRateEntries[index]} $localX $containerWidth")

        // 如果没有数据（如小于10），更新 UI 为空并退出
        if (fragment.heartRateEntries[index].maxValue < 10) {
            (fragment.mBind as FragmentHeartDetailsMonthBinding).chooseHeartText.text = "--"
            (fragment.mBind as FragmentHeartDetailsMonthBinding).chooseTimeText.text = "--"
            // Returning here leaves no label on screen, because the old one was already removed
            // above. The 0/0 entries for days without readings always take this path.
            return
        }

        // 2. 获取当前天的数据
        val minVal = fragment.heartRateEntries[index].minValue
        val max = fragment.heartRateEntries[index].maxValue
        // For example, day 5 with min 62 and max 88 shows "62 - 88" and, if getMonthOfYear returns
        // 3, "5/3".
        val day = fragment.heartRateEntries[index].id

        // 3. 更新心率文本
        if (minVal == max)
            (fragment.mBind  as FragmentHeartDetailsMonthBinding).chooseHeartText.text = "$minVal"
        else
            (fragment.mBind  as FragmentHeartDetailsMonthBinding).chooseHeartText.text = "$minVal - $max"

        // 4. 更新日期/时间文本
        (fragment.mBind as FragmentHeartDetailsMonthBinding).chooseTimeText.text = "$day/${DateUtilsHolder.instance.getMonthOfYear(fragment.currentMonth)}"

        elementRef.element = LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        val layoutParams = AppUtils.measureLayoutParams(elementRef.element as LinearLayout, 0, 0, -2, -2)
        layoutParams.leftMargin = localX
        (elementRef.element as LinearLayout?)?.layoutParams = layoutParams
        container.addView(elementRef.element)
    }

}
