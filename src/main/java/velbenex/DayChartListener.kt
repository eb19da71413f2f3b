/*
 * Reacts to a touch on the daily HRV chart by writing the touched hour's HRV range and time span
 * into the day fragment's binding, then adding a popup to the container at the touch's x offset.
 * HrvDateChangeListener creates this listener with a fresh Ref and clears the container on each
 * date change, and every touch removes the previous popup first.
 */
package velbenex

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentHrvDetailsDayBinding
import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.PunctateChartView

import kotlin.jvm.internal.Ref

/**
 * 触摸圆点获取数字
 */
class DayChartListener(
    val container: RelativeLayout,
    val viewRef: Ref.ObjectRef<View?>,
    val fragment: HrvDetailsDayFragment
) : PunctateChartView.getNumberListener {
    /**
     * position indexes the hourly entries that HrvDateChangeListener builds; y is only logged.
     */
    override fun getNumber(position: Int, x: Int, y: Int) {
        container.removeView(viewRef.element)
        LogConfig.v("myChartView ---setListener heartRateEntryList:${fragment.heartRateEntries[position]} $x $y")
        // Hours with no positive HRV are stored with maxValue 0, so they show "--" and get no
        // popup.
        if (fragment.heartRateEntries[position].maxValue < 1) {
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvChooseHrv.text = "--"
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvChooseTime.text = "--"
            return
        }

        val min = fragment.heartRateEntries[position].minValue
        val max = fragment.heartRateEntries[position].maxValue
        // id is the entry's hour, so 14 shows as "14:00 ~ 14:59".
        val time = fragment.heartRateEntries[position].id

        // A single value shows alone, as "42"; otherwise the range shows without a unit, as "38 -
        // 45".
        if (min == max) {
            var hrvValueStr = ""
            hrvValueStr += min
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvChooseHrv.text = hrvValueStr
        } else {
            (fragment.mBind as FragmentHrvDetailsDayBinding).tvChooseHrv.text = "$min - $max"
        }
        (fragment.mBind as FragmentHrvDetailsDayBinding).tvChooseTime.text = "$time:00 ~ $time:59"
        val view = LayoutInflater.from(fragment.activity)
            .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        viewRef.element = view
        view.measure(0, 0)
        val layoutParams = RelativeLayout.LayoutParams(-2, -2)
        layoutParams.leftMargin = x
        viewRef.element?.layoutParams = layoutParams
        container.addView(viewRef.element)
    }
}
