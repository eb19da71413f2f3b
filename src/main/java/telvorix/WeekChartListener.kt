/*
 * Reacts to a touch on a weekly chart point by writing that day's value range and date into the
 * week fragment's binding, then adding a popup to the container at the touch's x offset. The popup
 * lives in a Ref shared with whoever created this listener, so each touch first removes the popup
 * left by the previous one.
 */
package telvorix

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBinding
import com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.PunctateChartView

import kotlin.jvm.internal.Ref

import app.handler.DateUtils

/**
 * 触摸圆点获取数字
 */
class WeekChartListener(
    val container: RelativeLayout,
    val viewRef: Ref.ObjectRef<View?>,
    val fragment: BoDetailWeekFragment
) :
    PunctateChartView.getNumberListener {
    /**
     * Reads the entry at position from fragment.heartRateEntries; y is only logged, and x becomes
     * the popup's left margin.
     */
    override fun getNumber(position: Int, x: Int, y: Int) {
        container.removeView(viewRef.element)
        LogConfig.v("myChartView ---setListener heartRateEntryList:${fragment.heartRateEntries[position]} $x $y")
        // An entry with maxValue below 1 has no reading, so both texts show "--" and no new popup
        // is added, leaving the old one removed.
        if (fragment.heartRateEntries[position].maxValue < 1) {
            (fragment.mBind as FragmentBoDeatailWeekBinding).tvRange.text = "--"
            (fragment.mBind as FragmentBoDeatailWeekBinding).tvDate.text = "--"
            return
        }
        val min = fragment.heartRateEntries[position].minValue
        val max = fragment.heartRateEntries[position].maxValue
        val time = fragment.heartRateEntries[position].id

        // Equal bounds collapse to one value, so 97 and 97 give "97%", while 95 and 98 give "95 -
        // 98%".
        if (min == max) {
            (fragment.mBind as FragmentBoDeatailWeekBinding).tvRange.text = "$min%"
        } else {
            (fragment.mBind as FragmentBoDeatailWeekBinding).tvRange.text = "$min - $max%"
        }
        (fragment.mBind as FragmentBoDeatailWeekBinding).tvDate.text =
            DateUtils.formatWithPattern(
                "dd/MM",
                DateUtilsHolder.handler.addDays(time, fragment.weekStartDate)
            ).toString()
        val view = LayoutInflater.from(fragment.activity)
            .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        viewRef.element = view
        view.measure(0, 0)
        // -2 is WRAP_CONTENT for both sides, and only the left margin is set.
        val layoutParams = RelativeLayout.LayoutParams(-2, -2)
        layoutParams.leftMargin = x
        viewRef.element?.layoutParams = layoutParams
        container.addView(viewRef.element)
    }
}
