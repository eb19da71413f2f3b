/*
 * Reacts to a chart point being picked by showing that day's breathing range and date in two bound
 * text views. It also places a freshly inflated marker layout at the touched x offset inside the
 * container. The ObjectRef is created by BreathingWeekDateListener and shared with this listener.
 * It holds the one marker currently shown, so each call removes the previous marker before it may
 * add a new one.
 */
package app.breathing

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.a_2
import app.handler.DateUtils
import app.support.AppUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsWeekBinding
import com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.PunctateChartView
import kotlin.jvm.internal.Ref

/**
 * 周时间下的图表滑动监听。
 */
class BreathingWeekChartListener(
    val container: RelativeLayout,
    val viewRef: Ref.ObjectRef<View?>,
    val fragment: BreathingRateDetailsWeekFragment,
) : PunctateChartView.getNumberListener {

    override fun getNumber(position: Int, x: Int, y: Int) {
        // Drops the marker added by the previous call, so at most one marker stays in the
        // container.
        container.removeView(viewRef.element)
        a_2.u(
            AppUtils.buildMixedString(
                "myChartView ---setListener heartRateEntryList:",
                fragment.heartRateEntries[position],
                " ",
                x,
                " "
            ),
            y
        )
        // The position indexes heartRateEntries, which the date listener fills with seven entries,
        // positions 0 to 6, one per day of the week.
        val alsModel = fragment.heartRateEntries[position]
        // A maxValue below 1 marks a day without positive readings, because the date listener
        // stores 0 and 0 for such a day. Both texts show "--" and no new marker is placed, though
        // the old one is already gone.
        if (alsModel.maxValue < 1) {
            fragment.getMBind().t.text = "--"
            fragment.getMBind().v.text = "--"
            return
        }
        val minimum = alsModel.minValue
        val maximum = alsModel.maxValue
        val timestamp = alsModel.id
        // For example, min 14 and max 14 show "14", while 12 and 18 show "12 - 18".
        if (minimum == maximum) {
            fragment.getMBind().t.text = "$minimum"
        } else {
            fragment.getMBind().t.text = "$minimum - $maximum"
        }
        // The id holds the day index 0-6 and is combined with weekEndDate, which the date listener
        // sets to the first day of the shown week.
        fragment.getMBind().v.text =
            DateUtils.formatDate("dd/MM", MainEventHandler.addDays(timestamp, fragment.weekEndDate)).toString()
        viewRef.element = LayoutInflater.from(fragment.activity).inflate(
            LayoutIds.layout_shouru_zhichu_2,
            null
        ) as LinearLayout
        val layoutParams = AppUtils.measureLayoutParams(viewRef.element as LinearLayout, 0, 0, -2, -2)
        // The left margin equals the touched x, so the marker lines up horizontally with the
        // picked point.
        layoutParams.leftMargin = x
        viewRef.element?.layoutParams = layoutParams
        container.addView(viewRef.element!!)
    }
}
