/*
 * Handles a tap on a point of the monthly breathing chart. getNumber first removes the popup from
 * the previous tap, then shows the tapped day's rate range and date in the fragment's selection
 * labels. It then inflates a new popup, places it at the given left margin and keeps it in the
 * shared holder so the next tap can remove it.
 */
package app.breath2

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.a_2
import app.db.property.ErrorLogger
import app.support.AppUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.PunctateChartView
import kotlin.jvm.internal.Ref

class BreathingMonthPointListener(
    private val container: RelativeLayout,
    private val viewRef: Ref.ObjectRef<View?>,
    private val fragment: BreathingRateDetailsMonthFragment
) : PunctateChartView.getNumberListener {

    override fun getNumber(index: Int, leftMargin: Int, extra: Int) {
        container.removeView(viewRef.element)
        val lineSeparator = LogConfig.LINE_SEPARATOR
        a_2.u(
            AppUtils.buildMixedString(
                "myChartView ---setListener heartRateEntryList:",
                fragment.heartRateEntries[index],
                " ",
                leftMargin,
                " "
            ),
            extra
        )
        val entries = fragment.heartRateEntries
        val maxValue = entries[index].maxValue
        // Empty days carry a maximum of 0, so they show dashes and return before a new popup is
        // made, which leaves no popup on screen.
        if (maxValue < 1) {
            val binding = fragment.mBind
            binding.tvSelectValue.text = "--"
            binding.tvSelectDate.text = "--"
            return
        }
        val minValue = entries[index].minValue
        val id = entries[index].id
        // A single value is shown alone; otherwise the min and max are joined with " - ".
        if (minValue == maxValue) {
            fragment.mBind.tvSelectValue.text = minValue.toString()
        } else {
            ErrorLogger.setTextIntStringInt(minValue, " - ", maxValue, fragment.mBind.tvSelectValue)
        }
        val dateText = fragment.mBind.tvSelectDate
        val handler: MainEventHandler = DateUtilsHolder.handler
        // The entry id is the day number set by the date listener, and it is put in front of the
        // formatted fragment date.
        dateText.text = id.toString() + "/" + MainEventHandler.formatDate(fragment.todayDate)
        val layout = LayoutInflater.from(fragment.activity)
            .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        viewRef.element = layout
        // The leftMargin passed by the chart sets the popup's horizontal position inside the
        // container.
        val params: RelativeLayout.LayoutParams = AppUtils.measureLayoutParams(layout, 0, 0, -2, -2)
        params.leftMargin = leftMargin
        (viewRef.element as LinearLayout?)?.layoutParams = params
        container.addView(viewRef.element)
    }
}
